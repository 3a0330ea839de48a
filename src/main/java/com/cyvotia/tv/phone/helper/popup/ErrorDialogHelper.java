/*
 * Shows a translucent dialog with a heading, an error text and an ok button that closes it.
 * Callers either set the texts and call showDialog, or call setupDialog, which fills both texts
 * and shows the dialog only while the owning Activity is not finishing.
 */
package com.cyvotia.tv.phone.helper.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyvotia.tv.phone.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class ErrorDialogHelper extends Dialog {

    private TextView heading, error;
    private FancyButton closeBtn;
    private Context mContext;

    public ErrorDialogHelper(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        // The layout must be set before the findViewById lookups below, or they would return null.
        setContentView(R.layout.error_dialog_layout);
        setCancelable(true);

        this.mContext = context;

        error = (TextView) findViewById(R.id.error);
        heading = (TextView) findViewById(R.id.heading);
        closeBtn = (FancyButton) findViewById(R.id.ok);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
    }

    public void showDialog(){
        this.show();
    }

    public void closeDialog(){
        // Dismisses only while showing, and swallows an IllegalArgumentException from dismiss, so
        // a repeated or late close does nothing visible.
        try
        {
            if (this.isShowing())
            {
                dismiss();
            }
        }catch (IllegalArgumentException e){

        }
    }

    public void setHeading(String heading){
        this.heading.setText(heading);
    }

    public void setError(String error){
        this.error.setText(error);
    }


    public void setupDialog(String heading, String error){
        // The context given to the constructor must be an Activity, or this cast throws
        // ClassCastException.
        if(!((Activity) mContext).isFinishing()){
            this.heading.setText(heading);
            this.error.setText(error);
            this.show();
        }
    }
}
