/*
 * Static helpers for dp-to-pixel conversion, money formatting, two-digit padding and escaping
 * spaces in URLs, with no shared state.
 */
package com.cyvotia.tv.phone.helper;

import android.content.Context;

import java.text.DecimalFormat;

public class DataHelper {

    public static int getPixelFromDp(Context context, int dp){

        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5 px.
        return (int) (dp * scale + 0.5f);
    }

    public static String getAmount(String amount){

        // Non-numeric text throws NumberFormatException and null throws NullPointerException, and
        // both reach the caller.
        double dbleAmount = Double.parseDouble(amount);

        String amountFormat;

        // Zero, including -0.0, returns the literal "0.00" without passing through the
        // locale-dependent formatter.
        if(dbleAmount==0){

            amountFormat = "0.00";

        }else{
            // The pattern groups thousands and keeps two decimals with half-even rounding, so
            // 1234.5 becomes 1,234.50 in an English locale.
            DecimalFormat formatter = new DecimalFormat("#,##0.00");

            //number formatter
            amountFormat = formatter.format(dbleAmount);
        }

        return amountFormat;
    }

    public static String getAmount(double amount){


        String amountFormat;

        if(amount==0){

            amountFormat = "0.00";

        }else{
            DecimalFormat formatter = new DecimalFormat("#,##0.00");

            //number formatter
            amountFormat = formatter.format(amount);
        }

        return amountFormat;
    }

    public static String getNumber(int date){

        String day = "";
        // Width is judged from the decimal string: 7 becomes "07", 12 stays "12", and -5 is two
        // characters long, so it stays "-5".
        int numlength = Integer.toString(date).length();

        switch (numlength){

            case 0:
                day = "0";
                break;
            case 1:
                day = "0"+date;
                break;
            default:
                day = Integer.toString(date);
                break;
        }

        return day;
    }

    public static String urlEncoder(String url){

        // Only spaces are escaped, so "a b.jpg" becomes "a%20b.jpg" and other reserved characters
        // pass through unchanged.
        url = url.replace(" ","%20");

        return url;
    }
}
