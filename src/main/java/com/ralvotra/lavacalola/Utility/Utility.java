/*
 * Static helpers for Android screens: a fade transition between activities, drawable lookup by
 * resource name, fonts from assets, reading a Firebase Dynamic Link from the launching intent, a
 * no-internet dialog, and string normalization. No method keeps state between calls.
 */
package com.ralvotra.lavacalola.Utility;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.ralvotra.lavacalola.R;

public class Utility {

    public static boolean testMediationMode = false;

    public static void FadeAnimationScreen(Activity activity)
    {
        // The fade animations are applied only on Lollipop or later; older versions keep the
        // default transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // overridePendingTransition affects the transition just started, so this belongs right
            // after startActivity or finish.
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    public static int LoadImageAsInt( Context context, String name)
    {
        // Looks up a drawable by its resource name without extension, e.g. "logo" for a drawable
        // file logo.png; getIdentifier returns 0 when no such drawable exists.
        return context
                .getResources()
                .getIdentifier(name, "drawable", context.getPackageName());
    }

    public static void ChangeFontFamily(Context context, TextView textView, String fontName)
    {
        // fontName is a path inside the assets folder, such as "fonts/CabinSemiBold.ttf"; a new
        // Typeface is created on every call.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontName);
        textView.setTypeface(typeface);
    }

    // ----- FIREBASE DEEP LINKS SETUP -----------------
    public static void FirebaseDeepLinkSetup(Activity activity)
    {
        // Reads any pending dynamic link carried by the activity's launch intent; passing the
        // activity scopes both listeners to it, so they are removed when it stops.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(activity.getIntent())
                .addOnSuccessListener(activity, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink = null;
                        // Null data means the intent carried no dynamic link, so the listener
                        // returns early.
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                        }
                        else
                        {
                            return;
                        }
                    }
                })
                .addOnFailureListener(activity, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // Failures are only logged; the activity continues as if there were no
                        // link.
                        Log.w("TAG", "getDynamicLink:onFailure", e);
                    }
                });
    }

    public static void NoInternetDialog(Context context)
    {
        // Any exception while building or showing the dialog is caught and logged, so the caller
        // never sees it and no dialog appears.
        try {
            // Each call shows its own dialog, and its close button dismisses that one.
            final Dialog dialogNoInternet = new Dialog(context, R.style.DialogCustomThemeTrasparente);
            dialogNoInternet.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogNoInternet.setContentView(R.layout.dialog_no_internet);
            // Back presses and outside taps do not close it; only the close button does.
            dialogNoInternet.setCancelable(false);

            // The font file is loaded from assets every time the dialog is shown.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/CabinSemiBold.ttf");
            TextView textNoInternet = dialogNoInternet.findViewById(R.id.text);
            textNoInternet.setTypeface(typeface);

            Button closeNoInternetDialog = dialogNoInternet.findViewById(R.id.close_no_internet_dialog);
            closeNoInternetDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogNoInternet.dismiss();
                }
            });

            dialogNoInternet.show();
        }
        catch (Exception ex)
        {
            Log.e("NoInternetDialog", "Dialog not shown", ex);
        }

    }

    /**
     * Removes spaces, "?" and "¿", and strips accents from lowercase vowels only; for example
     * "¿Qué día?" becomes "Quedia", while "Á" or "ñ" stay unchanged.
     */
    public static String RemoveSpecialCharacters(String word)
    {
        word = word.replace(" ", ""); //Codigo sin espacios
        word = word.replace("?", "");
        word = word.replace("¿", "");
        word = word.replace("á", "a");
        word = word.replace("é", "e");
        word = word.replace("í", "i");
        word = word.replace("ó", "o");
        word = word.replace("ú", "u");
        return word;
    }
}
