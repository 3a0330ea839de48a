/*
 * Runs caller-supplied work off the UI thread behind a progress dialog and turns the outcome into
 * either a success callback or an error dialog. The listener gets onPreExecute on the UI thread
 * after the dialog shows. It gets onBackground with the execute arguments on the worker thread. It
 * gets onPostExecute back on the UI thread only when no checked exception escaped. doInBackground
 * maps each caught exception to a ServiceStatus code, and onPostExecute picks the dialog heading
 * and message for that code.
 */
package com.cyvotia.tv.phone.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.cyvotia.tv.phone.R;
import com.cyvotia.tv.phone.exception.NoInternetException;
import com.cyvotia.tv.phone.exception.ServiceUnreachableException;
import com.cyvotia.tv.phone.helper.popup.ErrorDialogHelper;
import com.cyvotia.tv.phone.utils.ServiceStatus;

import java.io.IOException;

import org.json.JSONException;

public class AsyncTaskHelper extends AsyncTask<String, Void, Integer> {

    private Activity mActivity;
    private ProgressDialog progressDialogHelper;
    /**
     * Must be set with setOnBackgroundListener before execute, because all three task callbacks
     * call it with no null check.
     */
    private OnBackgroundTaskListener mOnBackgroundTaskListener;

    public AsyncTaskHelper(Activity mActivity) {
        this.mActivity = mActivity;
        progressDialogHelper = new ProgressDialog(mActivity);
    }

    public AsyncTaskHelper(Context context) {
        // The context must be an Activity or this cast throws. The activity is needed later to
        // read strings and to show error dialogs.
        mActivity = (Activity) context;
        progressDialogHelper = new ProgressDialog(context);
    }

    public void setProgressDialogText(String text){

        if(progressDialogHelper!=null){
            progressDialogHelper.setMessage(text);
        }
    }

    public void setOnBackgroundListener(OnBackgroundTaskListener listener){
        this.mOnBackgroundTaskListener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        progressDialogHelper.show();
        // Called after show(), so anything the listener starts here runs while the dialog is
        // already visible.
        mOnBackgroundTaskListener.onPreExecute();
    }

    @Override
    protected void onPostExecute(Integer status) {
        super.onPostExecute(status);

        if(progressDialogHelper!=null){
            progressDialogHelper.dismiss();
        }

        // Only an OK status reaches the listener's onPostExecute. Every failure code shows a
        // dialog instead, and the listener gets no completion call.
        if(status == ServiceStatus.OK.getStatus()){

            mOnBackgroundTaskListener.onPostExecute();
        }else if(status == ServiceStatus.JSON_EXCEPTION.getStatus()){

            new ErrorDialogHelper(mActivity).setupDialog(
                    mActivity.getResources().getString(R.string.exception_json_heading),
                    mActivity.getResources().getString(R.string.exception_json));
        }else if(status == ServiceStatus.NULL_EX.getStatus()){

            new ErrorDialogHelper(mActivity).setupDialog(
                    mActivity.getResources().getString(R.string.exception_service_down_heading),
                    mActivity.getResources().getString(R.string.exception_service_down));
        }else if(status == ServiceStatus.SERVICE_DOWN.getStatus()){

            new ErrorDialogHelper(mActivity).setupDialog(
                    mActivity.getResources().getString(R.string.exception_service_down_heading),
                    mActivity.getResources().getString(R.string.exception_service_down));
        }else if(status == ServiceStatus.NO_INTERNET.getStatus()){

            new ErrorDialogHelper(mActivity).setupDialog(
                    mActivity.getResources().getString(R.string.exception_no_internet_heading),
                    mActivity.getResources().getString(R.string.exception_no_internet));
        }else{

            new ErrorDialogHelper(mActivity).setupDialog(
                    mActivity.getResources().getString(R.string.exception_service_down_heading),
                    mActivity.getResources().getString(R.string.exception_service_down));
        }
    }

    @Override
    protected Integer doInBackground(String... params) {

        try{
            // Unchecked exceptions thrown here are not caught and escape the worker thread.
            mOnBackgroundTaskListener.onBackground(params);
        }catch(JSONException je){
            return ServiceStatus.JSON_EXCEPTION.getStatus();
        }catch (ServiceUnreachableException sue){
            return ServiceStatus.SERVICE_DOWN.getStatus();
        }catch(NoInternetException nie){
            return ServiceStatus.NO_INTERNET.getStatus();
        }catch (IOException ex){
            return ServiceStatus.IO_EXCEPTION.getStatus();
        }

        return ServiceStatus.OK.getStatus();
    }

    public interface OnBackgroundTaskListener{
        void onPreExecute();
        void onBackground(String... params) throws IOException, JSONException;
        void onPostExecute();
    }
}
