/*
 * Downloads one video item's file over HTTPS into the app's private filesdir folder as an
 * AsyncTask, optionally behind a cancellable progress dialog, and reports the outcome through the
 * AsyncResponse delegate. onPreExecute checks the network and opens the dialog, doInBackground
 * tries the item's two addresses through tryDownloadVideo, onProgressUpdate moves the bar, and
 * onPostExecute dismisses the dialog and passes the result on. Copying stops when free space on
 * the data partition falls to minFreeSpace or the task is cancelled, and failures delete the
 * partial file. The delegate must be set before execute, since the callbacks call it without a
 * null check.
 */
package com.ralvotra.lavacalola.Utility;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ralvotra.lavacalola.DataBase.DataBase;
import com.ralvotra.lavacalola.Menu.Menu;
import com.ralvotra.lavacalola.Menu.Sections.Items.VideoItem;
import com.ralvotra.lavacalola.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

public class DownloadService extends AsyncTask<String, String, String> {

        /**
         * Self reference the cancel button's listener uses to cancel this task.
         */
        private DownloadService downloadService = null;
        private Context context = null;
        private VideoItem videoItem = null;
        private ImageView panelImage = null;
        private Dialog dialogDownload =  null;
        private ProgressBar progressBar = null;
        private File videoFile = null;
        /**
         * Free-space floor in bytes: at or below 35000 free bytes the copy stops, progress updates
         * are ignored and the download counts as out of space.
         */
        private int minFreeSpace = 35000;
        /**
         * Counts tryDownloadVideo calls for this task; logged on each attempt and reset to 0 after
         * a success.
         */
        private int downloadTries = 0;
        public AsyncResponse delegate= null;
        /**
         * When false no dialog is built, so onPostExecute never calls FinishDownload.
         */
        private boolean showDialog = true;

        /**
         * Called on the UI thread from onPostExecute and the cancel button, except
         * DeleteItemDataBaseFailedDownload, which doInBackground calls on the worker thread.
         */
        public interface AsyncResponse {
            void FinishDownload(String output, VideoItem videoItem);
            void CancelDownload();
            void DeleteItemDataBaseFailedDownload(VideoItem videoItem);
        }


        public DownloadService(VideoItem item, boolean showDialog, Context context)  {
            this.context = context;
            videoItem = item;
            this.showDialog = showDialog;
            downloadService = this;
        }


        @Override
        protected void onPreExecute() {

            // With no network the dialog is skipped but doInBackground still runs; onPostExecute
            // checks the network again.
            if (NetworkUtility.getInstance(context).isNetworkAvailable()) {
                if(showDialog) ShowDownloadDialog();
            }
            else {
                if(videoFile!=null) videoFile.delete();
                if(dialogDownload!=null) dialogDownload.dismiss();
            }

        }




        @Override
        protected void onProgressUpdate(String... progress) {

            int percent =  Integer.parseInt(progress[0]);

            // The bar stops moving once free space reaches the floor, the same condition that ends
            // the copy loop.
            if(SpaceAvailable() <= minFreeSpace)return;

            if(showDialog)
                if(progressBar!=null) {
                    progressBar.setProgress(percent) ;
                    Log.d("ANDRO_ASYNC", progress[0]);
                }

        }


        @Override
        protected void onPostExecute(String result) {

            // FinishDownload gets null after a success or the exception text after a failure, and
            // is reached only when the dialog was shown and free space is above the floor.
            if (NetworkUtility.getInstance(context).isNetworkAvailable()) {
                if(showDialog && dialogDownload!=null) {
                    dialogDownload.dismiss();

                    if(SpaceAvailable() <= minFreeSpace) {
                        Toast.makeText(context, R.string.no_space, Toast.LENGTH_LONG).show();
                        return;
                    }

                    delegate.FinishDownload(result, videoItem);
                }
            }
            else {
                // With no network at the end, even a finished file is deleted and the user is told
                // which title failed.
                Toast.makeText(context, context.getString(R.string.no_connection_download) + videoItem.title + ".mp4", Toast.LENGTH_LONG).show();
                if(videoFile!=null) videoFile.delete();
                if(dialogDownload!=null) dialogDownload.dismiss();
            }
        }

        @Override
        protected String doInBackground(String... url) {

            try {

                // Tries vimeoURL first and kvcURL second. The attempt counter returns to 0 only
                // after a success; when both fail, the cleanup below runs.
                if(tryDownloadVideo(false)) downloadTries = 0;
                else if(tryDownloadVideo(true)) downloadTries = 0;
                else throw new IOException("No host gave " + videoItem.title);


            } catch (Exception e) {

                // Any failure deletes the partial file, asks the delegate to drop the item from
                // the database, deletes the shared video folder, and is the result.
                Log.e("fallo en descargar"+videoItem.title+".mp4" , "Error Video " + e);
                // videoFile is set only once an attempt reached file creation, so the database
                // callback runs only for items whose file was started.
                if(videoFile!=null) {
                    videoFile.delete();
                    delegate.DeleteItemDataBaseFailedDownload(videoItem);
                }
                // File.delete removes a directory only when it is empty, so other saved videos
                // keep the folder in place.
                if(DataBase.videoFolder!=null) DataBase.videoFolder.delete();
                return e.toString();
            }

            // Null only after a download that finished.
            return null;
        }



        public static boolean isURL(String url) {


            if (!url.startsWith("http")) url = "https://" + url;
            try
            {
                new URL(url).toURI();
                return Patterns.WEB_URL.matcher(url).matches();
            }
            catch (MalformedURLException | URISyntaxException e)
            {
                e.printStackTrace();
                return false;
            }

        }



        private boolean tryDownloadVideo(boolean isAlternative) throws Exception {

            downloadTries++;
            Log.d("Downloader", "Download try " + downloadTries);

            try {

                // The first attempt uses vimeoURL and the alternative attempt kvcURL; an
                // unparsable address throws MalformedURLException into the catch below.
                URL url = new URL(isAlternative ? videoItem.kvcURL : videoItem.vimeoURL);

                if(isURL(String.valueOf(url))) {
                    Log.d("URL", "URL IS DONE "+url+" "+isURL(String.valueOf(url)));
                }
                else {
                    Log.d("URL", " URL IS WRONG"+url+" "+isURL(String.valueOf(url)));

                    // An address that parses but fails isURL is swapped for the item's other one:
                    // if vimeoURL fails the check, the first attempt downloads from kvcURL.
                    if(String.valueOf(url).equals(videoItem.vimeoURL)) {
                        url = new URL(videoItem.kvcURL);
                    }
                    else if(String.valueOf(url).equals(videoItem.kvcURL)) {
                        url = new URL(videoItem.vimeoURL);
                    }

                }

                Log.d("Downloader", "Download VIDEO from HOLAAA " + url);

                // A plain http address yields a connection that is not an HttpsURLConnection, so
                // the cast throws ClassCastException and the attempt returns false.
                HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();


                connection.setSSLSocketFactory(new Tls12SocketFactory());

                // Timeouts are in milliseconds: 10 seconds without data on a read, 20 seconds to
                // connect.
                connection.setReadTimeout(10000);
                connection.setConnectTimeout(20000);
                InputStream input = connection.getInputStream();
                connection.connect();

                // The length is -1 when the server sends none, which makes the published
                // percentages negative.
                int lengthOfFile = connection.getContentLength();
                Log.d("ANDROID ASYNC", "FILE SIZE: " + lengthOfFile);

                // Kept in the static DataBase.videoFolder so the failure cleanup in doInBackground
                // can delete it.
                DataBase.videoFolder = context.getDir("filesdir", Context.MODE_PRIVATE); //Creating an internal dir;
                // One file per cleaned title; FileOutputStream truncates an existing file with the
                // same name.
                videoFile = new File(DataBase.videoFolder+ "/" + Utility.RemoveSpecialCharacters(videoItem.title) + ".mp4");
                if (!DataBase.videoFolder.exists()) {
                    DataBase.videoFolder.mkdirs();
                }

                OutputStream output = new FileOutputStream(videoFile);

                byte data[] = new byte[1024];
                long total = 0;
                int count;

                // Copies 1 KB per read, checking free space and cancellation after each read; end
                // of stream, the space floor or cancel ends the loop.
                while ((count = input.read(data)) != -1 && SpaceAvailable() > minFreeSpace && !isCancelled()) {
                    total += count;

                    // Percentage of the content length: 512000 of 2048000 bytes gives 25.
                    publishProgress("" + (int) ((double) (total * 100) / lengthOfFile));

                    output.write(data, 0, count);

                }

                output.flush();
                output.close();
                input.close();

                // A copy cut short by the free-space floor is no download: rethrown below, so that
                // the cleanup in doInBackground removes it.
                if(SpaceAvailable() <= minFreeSpace) throw new IOException("No space for " + videoItem.title);


                // count is -1 after the stream ends, so a complete copy, even of zero bytes,
                // passes total>=count; a cancelled copy returns false.
                if(total>=count && !isCancelled())return true;
                else if(isCancelled())return false;

            }
            catch (Exception ex) {

                // A free-space failure is rethrown to doInBackground; any other failure ends this
                // attempt with false so the caller can try the next address.
                if(SpaceAvailable() <= minFreeSpace) throw ex;

                if (downloadTries > 0) {
                    return false;
                }

                TimeUnit.SECONDS.sleep(1);
                tryDownloadVideo(true);

            }

            return false;
        }





        /**
         * True when the exception message contains No space, as the IOException thrown by
         * tryDownloadVideo does; a null or empty message becomes Not message and gives false.
         */
        private boolean hasFailedBecauseSpace(Exception ex) {

            String err = (ex.getMessage()!=null && !ex.getMessage().equals("")) ? ex.getMessage() : "Not message";

            if(err!=null)
                if(err.contains("No space")) {

                    return true;
                }

            return false;

        }



            /**
             * Free bytes on the data partition as block size times available blocks; the long
             * casts keep 4096 × 1,000,000 = 4,096,000,000 from overflowing int.
             */
            private long SpaceAvailable() {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            @SuppressWarnings("deprecation")
            long bytesAvailable = (long)stat.getBlockSize() * (long)stat.getAvailableBlocks();
            return bytesAvailable;
        }



        /**
         * setCancelable(false) leaves the cancel button as the only way for the user to close the
         * dialog. A failure here is only logged and can leave dialogDownload or progressBar null,
         * which onProgressUpdate and onPostExecute check for.
         */
        private void ShowDownloadDialog() {

            try {

                dialogDownload = new Dialog(context,  R.style.DialogCustomThemeTrasparente);
                dialogDownload.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogDownload.setContentView(R.layout.dialog_video_download);
                dialogDownload.setCancelable(false);

                progressBar = dialogDownload.findViewById(R.id.progress_indeterminate_circular);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Drawable backgroundDrawable = context.getDrawable(R.drawable.progress_bar_empty);
                    Drawable progressDrawable = context.getDrawable(R.drawable.progress_bar_fill);

                    progressBar.setBackground(backgroundDrawable);
                    progressBar.setProgressDrawable(progressDrawable);
                }

                Button cancel = dialogDownload.findViewById(R.id.cancel_download);
                cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        try {

                            // cancel(true) may interrupt the worker; the copy loop sees
                            // isCancelled and stops, and onCancelled then deletes the partial
                            // file. Any failure in these steps still closes the dialog.
                            downloadService.cancel(true);
                            Toast.makeText(context,"Descarga cancelada", Toast.LENGTH_SHORT).show();
                            delegate.CancelDownload();
                            Menu.instance.UnLockInteraction();
                            dialogDownload.dismiss();

                        } catch (Exception ex) {

                            dialogDownload.dismiss();

                        }

                    }
                });

                dialogDownload.show();
            }
            catch (Exception ex){

                Log.e("ERROR", ex.toString());

            }

        }


        @Override
        protected void onCancelled() {

            try {

                if (videoFile != null) videoFile.delete();

                super.onCancelled();

            }
            catch (Exception ex){

            }
        }
    }
