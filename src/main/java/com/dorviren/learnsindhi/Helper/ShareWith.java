/*
 * Shares a title, message and image to other apps and to Facebook, either as a helper wrapped
 * around a host Activity or as an Activity launched with extras. The helper constructor stores the
 * content and asks for storage permission through EasyPermissions. Once permission is held, it
 * loads image_url with Volley's ImageLoader, writes the bitmap as a PNG via generateFile and keeps
 * the result in image_file. shareWith then picks a target by number; targets 2, 3 and 5 use the
 * file for title if it exists and otherwise download first. When launched with type "fb", onCreate
 * logs in with publish permission, and onActivityResult must forward results to the
 * CallbackManager so the login and share callbacks fire.
 */
package com.dorviren.learnsindhi.Helper;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.dorviren.learnsindhi.Controller.AppController;
import com.dorviren.learnsindhi.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so the library can report storage grants and
 * denials back to this object.
 */
public class ShareWith  extends Activity implements EasyPermissions.PermissionCallbacks{
    private static final int REQUEST_STORAGE = 1;
    private static final String host = "api.linkedin.com";
    private static final String shareUrl = "https://api.linkedin.com/v1/people/~/shares";
    /**
     * image_title and extra_text start empty and only reach the text sent by share_whatsapp.
     */
    String message,title,image_url,type,image_title="",extra_text="";
    /**
     * Activity used for permission requests, progress dialogs and starting share intents: the host
     * passed to the constructor, or this Activity itself in onCreate.
     */
    Activity context;
    CallbackManager callbackManager;
    LoginManager manager;
    int post_id;
    /**
     * Set by the download callbacks and read by every share method called with fromTitleFile
     * false; it is null until a download finishes, and a failed load in shareWith sets it to null.
     */
    File image_file;
    /**
     * Runs after a non-null bitmap has been written out by generateFile, or with null if the image
     * load fails.
     */
    public  interface Callback{
        public void  fileDownloaded(File f);
    }

    public ShareWith(Context context, String  image_url,String title,String message,String image_title,String extra_text){
        // The Context must really be an Activity, or this cast throws ClassCastException.
        this.context= (Activity) context;
        this.title= title;
        this.message=message;
        this.image_url= image_url;
        this.extra_text= extra_text;
        this.image_title= image_title;
        if(image_url!=null)
            Log.e("Image Url",image_url);
        // If permission is already held, the download starts here, so image_file may be ready
        // before shareWith is called.
        request_storage_permission();
    }
    public ShareWith(){

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialised before initFb creates the CallbackManager and LoginManager.
        FacebookSdk.sdkInitialize(this);
        context = this;
        // The launching Intent must carry extras, since getExtras() is dereferenced directly.
        title= getIntent().getExtras().getString("title");
        message= getIntent().getExtras().getString("message");
        image_url= getIntent().getExtras().getString("image_url");
        type= getIntent().getExtras().getString("type");
        post_id= getIntent().getExtras().getInt("post_id");
        if(image_url!=null)
            Log.e("Image",image_url);
        // Only "fb", in any case, starts the Facebook flow; any other type just stores the extras.
        if(type!=null && type.equalsIgnoreCase("fb"))
            initFb();
    }
    /**
     * Downloads image_url into image_file; on a failed load the callback stores null.
     */
    private void dowloadImage() {
        downloadFile(image_url, new Callback() {
            @Override
            public void fileDownloaded(File f) {
                image_file= f;
            }
        });
    }
    public  void initFb(){
        // Created before login so that onActivityResult has a manager to forward the login result
        // to.
        callbackManager = CallbackManager.Factory.create();
        List<String> permissionNeeds = Arrays.asList("publish_actions");
        manager = LoginManager.getInstance();
        manager.logInWithPublishPermissions(this, permissionNeeds);

        // Registered after login starts; the result arrives later through onActivityResult, so the
        // callback is in place when it is dispatched.
        manager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                //permission granted to the app by the user go on with share
                sharePhotoToFacebook();
            }

            @Override
            public void onCancel() {
                // A cancelled login still attempts the share before leaving the screen.
                sharePhotoToFacebook();
                onBackPressed();
            }

            @Override
            public void onError(FacebookException exception) {
                Log.e("Fb","Error"+ exception.toString());
                sharePhotoToFacebook();
            }
        });
    }

    private void sharePhotoToFacebook() {
        ShareDialog shareDialog = new ShareDialog(this);
        // If link content cannot be shown, nothing is shared at all, including the photo branch
        // below.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            // With no image_url, the bitmap held by AppController is shared as a single photo
            // instead of a link.
            if (image_url == null) {
                boolean canShowPhotos = ShareDialog.canShow(SharePhotoContent.class);
                SharePhoto sharePhoto = new SharePhoto.Builder()
                        .setBitmap(AppController.getInstance().getShare_bitmap())
                        .build();

                List<SharePhoto> photos = new ArrayList<>();
                photos.add(sharePhoto);


                SharePhotoContent sharePhotoContent = new SharePhotoContent.Builder()
                        .setPhotos(photos)
                        .build();
                // The dialog is preferred, then a direct ShareApi post if the token already has
                // publish_actions; otherwise login is requested again.
                if (canShowPhotos) {
                    shareDialog.show(sharePhotoContent);
                } else if (hasPublishPermission()) {
                    ShareApi.share(sharePhotoContent, new FacebookCallback<Sharer.Result>() {
                        @Override
                        public void onSuccess(Sharer.Result result) {
                            onBackPressed();
                        }

                        @Override
                        public void onCancel() {
                            onBackPressed();
                        }

                        @Override
                        public void onError(FacebookException error) {
                            onBackPressed();
                        }
                    });

                } else {
// Need to ask for Permissions
                    LoginManager.getInstance().logInWithPublishPermissions(this, Arrays.asList("publish_actions"));
                }
            }
            else {
                // The link share points at the app's store page and uses image_url as its preview
                // image.
                ShareLinkContent content = new ShareLinkContent.Builder()
                        .setContentTitle(title)
                        .setContentDescription(message)
                        .setImageUrl(Uri.parse(image_url))
                        .setContentUrl((Uri.parse("https://play.google.com/store/apps/details?id=com.dorviren.learnsindhi")))
                        .build();

                shareDialog.show(content, ShareDialog.Mode.FEED);
                // Registered after show; the share result is still delivered through
                // callbackManager from onActivityResult, and every outcome leaves the screen.
                shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        onBackPressed();
                    }

                    @Override
                    public void onCancel() {
                        onBackPressed();
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        onBackPressed();
                    }
                });

            }

        }

    }
    private boolean hasPublishPermission() {
        // The && stops before reading permissions when there is no active token.
        return AccessToken.isCurrentAccessTokenActive()
                && AccessToken.getCurrentAccessToken().getPermissions().contains("publish_actions");
    }
    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        // callbackManager exists only when initFb ran, which happens only for type "fb", so this
        // guard matches the one in onCreate.
        if(type!=null && type.equalsIgnoreCase("fb")) {
            callbackManager.onActivityResult(requestCode, responseCode, intent);
        }
    }
    /**
     * On error the callback runs with null.
     */
    public void downloadFile(String url, final Callback callback) {
        // Volley's ImageLoader may call onResponse first with a null bitmap, when the image is not
        // cached and isImmediate is true, and again once loading completes.
        AppController.getInstance().getImageLoader().get(url,
                new ImageLoader.ImageListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callback.fileDownloaded(null);
                    }

                    @Override
                    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                        // Null-bitmap responses are skipped, so the callback runs only for a
                        // loaded image or for an error.
                        if (response.getBitmap() != null){
                            callback.fileDownloaded(generateFile(response.getBitmap()));
                        }
                    }
                });
    }
    public File generateFile(Bitmap bitmap){
        // The target path comes from Util.createFile(title), so the same title always maps to the
        // same file.
        File image_file= Util.createFile(title);
        try{
            // createNewFile returns false when the file already exists; the existing file is then
            // returned as is, not overwritten.
            if(image_file.createNewFile()){
                OutputStream fOut = null;
                fOut = new FileOutputStream(image_file);
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
                fOut.close();
            }


        }
        catch (Exception e) {
            // Write errors are only logged; the File is still returned and may be missing or
            // incomplete.
            Log.e(getClass().getSimpleName(), "Error writing bitmap", e);
        }


        return image_file;
    }
    /**
     * Codes: 1 is Twitter, 2 Instagram, 3 WhatsApp, 4 SMS and 5 Google+; any other value does
     * nothing.
     */
    public void shareWith(int type){

        switch (type){
            case 1: //share twitter
                shareTwitter();
                break;
            case 2:
                // An existing file for title is reused, so no download happens.
                if (Util.isFileExist(title)) {
                    ShareInsta(true);
                } else {
                    // The dialog cannot be cancelled and is dismissed in the callback whether or
                    // not the load succeeded; on error f is null and nothing is shared.
                    final ProgressDialog progress = ProgressDialog.show(context, null, context.getResources().getString(R.string.please_wait), true, false);
                    downloadFile(image_url, new Callback() {
                        @Override
                        public void fileDownloaded(File f) {
                            image_file = f;
                            if (f != null)
                                ShareInsta(false);
                            progress.dismiss();
                        }
                    });
                }
                break;
            case 3:
                if (Util.isFileExist(title)) {
                    share_whatsapp(true);
                } else {
                    final ProgressDialog progress = ProgressDialog.show(context, null, context.getResources().getString(R.string.please_wait), true, false);
                    downloadFile(image_url, new Callback() {
                        @Override
                        public void fileDownloaded(File f) {
                            image_file = f;
                            if (f != null)
                                share_whatsapp(false);
                            progress.dismiss();
                        }
                    });
                }
                break;
            // SMS starts with no download and uses whatever file is at the path below.
            case 4://share sms
                ShareSMS();
                break;
            case 5://share google plus
                if (Util.isFileExist(title)) {
                    share_google_plus(true);
                } else {
                    final ProgressDialog progress = ProgressDialog.show(context, null, context.getResources().getString(R.string.please_wait), true, false);
                    downloadFile(image_url, new Callback() {
                        @Override
                        public void fileDownloaded(File f) {
                            image_file = f;
                            if (f != null)
                                share_google_plus(false);
                            progress.dismiss();
                        }
                    });
                }
                break;


        }

    }
    public void ShareSMS(){
        Intent sms_intent = new Intent(android.content.Intent.ACTION_SEND);
        sms_intent.putExtra("sms_body", message);
        // The path is external storage, then a fixed folder, then title plus ".jpg"; for title
        // "Lesson" it ends in "/shopnsyria/Lesson.jpg".
        sms_intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + Environment.getExternalStorageDirectory() + "/shopnsyria/" + title + ".jpg"));
        sms_intent.setType("image/jpg");
        context.startActivity(Intent.createChooser(sms_intent, "Send"));


    }
    /**
     * Not reached from shareWith; fromTitleFile picks the title file or image_file, and the
     * subject and body come from title and message.
     */
    public void shareEmail(boolean fromTitleFile){
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("image/jpeg");
        email.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{""});
        email.putExtra(Intent.EXTRA_SUBJECT,title);
        email.putExtra(Intent.EXTRA_TEXT, message);
        if(fromTitleFile)
            email.putExtra(Intent.EXTRA_STREAM, Util.getURI(context,Util.createFile(title)));
        else
            email.putExtra(Intent.EXTRA_STREAM, Util.getURI(context,image_file));

        context.startActivity(Intent.createChooser(email, "Sharing Options"));


    }
    public void share_whatsapp(boolean fromTitleFile) {
        Helper helper= new Helper(context);
        // The install check comes before setPackage, so a missing app shows a toast instead of an
        // empty chooser.
        if (helper.isAppInstalled("com.whatsapp")) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setPackage("com.whatsapp");
            // The three strings are joined with line breaks, so extra_text "A", image_title "B"
            // and message "C" give "A\nB\nC".
            share.putExtra(Intent.EXTRA_TEXT , extra_text + "\n" +image_title + "\n" +message);
            if(fromTitleFile)
                share.putExtra(Intent.EXTRA_STREAM, Util.getURI(context,Util.createFile(title)));
            else
                share.putExtra(Intent.EXTRA_STREAM, Util.getURI(context,image_file));
            share.setType("image/*");
            context.startActivity(Intent.createChooser(share, "Share image via:"));
        } else {
            Toast.makeText(context, "WhatsApp is not installed", Toast.LENGTH_LONG).show();

        }


    }
    public void ShareInsta(boolean fromTitleFile){
        Helper helper= new Helper(context);
        if (helper.isAppInstalled("com.instagram.android")) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if(fromTitleFile)
                shareIntent.putExtra(Intent.EXTRA_STREAM,  Util.getURI(context,Util.createFile(title)));
            else
                shareIntent.putExtra(Intent.EXTRA_STREAM,  Util.getURI(context,image_file));
            shareIntent.putExtra(Intent.EXTRA_TEXT, message);
            shareIntent.setPackage("com.instagram.android");
            // Started directly without a chooser, because the package is already fixed above.
            context.startActivity(shareIntent);
        } else {
            Toast.makeText(context, "Instagram is not installed", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Always attaches the title file and never downloads, so it relies on that file already
     * existing.
     */
    private void shareTwitter() {
        try {
            Uri myImageFileUri = Util.getURI(context,Util.createFile(title));
            Intent tweetIntent = new Intent(Intent.ACTION_SEND);
            tweetIntent.setType("/*");
            // Targets a single named activity; if it is absent, startActivity throws
            // ActivityNotFoundException, which the catch below turns into a toast.
            tweetIntent.setClassName("com.twitter.android", "com.twitter.android.PostActivity");//packagename and classname
            tweetIntent.putExtra(Intent.EXTRA_TEXT, message);
            tweetIntent.putExtra(Intent.EXTRA_STREAM, myImageFileUri);

            context.startActivity(tweetIntent);

        } catch (ActivityNotFoundException e) {
            // Any failure to find that activity, not just an app that is missing, lands here.
            Toast.makeText(context, "Twitter is not installed", Toast.LENGTH_LONG).show();
        }
    }
    private void share_google_plus(boolean fromTitleFile){
        Helper helper= new Helper(context);
        // Same pattern as ShareInsta: check the install, attach the chosen file and message, and
        // pin the package.
        if (helper.isAppInstalled("com.google.android.apps.plus")) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if(fromTitleFile)
                shareIntent.putExtra(Intent.EXTRA_STREAM,  Util.getURI(context,Util.createFile(title)));
            else
                shareIntent.putExtra(Intent.EXTRA_STREAM,  Util.getURI(context,image_file));
            shareIntent.putExtra(Intent.EXTRA_TEXT, message);
            shareIntent.setPackage("com.google.android.apps.plus");
            context.startActivity(shareIntent);
        } else {
            Toast.makeText(context, "Google+ is not installed", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
      // Starts a download for any request code whose permissions were granted.
      dowloadImage();
    }

    /**
     * EasyPermissions calls this method again after every permission requested under
     * REQUEST_STORAGE is granted.
     */
    @AfterPermissionGranted(REQUEST_STORAGE)
    private boolean request_storage_permission() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(context, perms)) {
            dowloadImage();
            return true;
        } else {
            // The request is made on context, so the system result goes to that Activity's
            // onRequestPermissionsResult.
            EasyPermissions.requestPermissions(context, context.getString(R.string.permission_storage_needed),
                    REQUEST_STORAGE, perms);
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions checks the results and calls onPermissionsGranted or onPermissionsDenied
        // on this object.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * A denial starts no download; targets 2, 3 and 5 still try to download when shareWith is
     * called.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }
}
