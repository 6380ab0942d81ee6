/*
 * Builds the help screen. Five buttons each open a fixed web address with an ACTION_VIEW intent,
 * and two panels go through a parental check first. onCreateView wires the link buttons, calls the
 * empty SetupMessageTextFont, then InteractionButtons, which creates parentalControl and the panel
 * listeners. When the network is available, a panel click hands a Runnable to that control and
 * shows its dialog. CallWhatsApp leads to the Registro activity started from Menu.instance, and
 * CallMail leads to a pre-filled email chooser. Each path closes the parental dialog.
 */
package com.ralvotra.lavacalola.Menu.Sections;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralvotra.lavacalola.Menu.Menu;
import com.ralvotra.lavacalola.R;
import com.ralvotra.lavacalola.Registro;
import com.ralvotra.lavacalola.Subscripcion;
import com.ralvotra.lavacalola.Utility.NetworkUtility;
import com.ralvotra.lavacalola.Utility.ParentalControl;
import com.ralvotra.lavacalola.Utility.Utility;

public class MoreOptionsFragment extends Fragment
{
    /**
     * Root of the inflated help layout, used for every findViewById on this screen.
     */
    private View helpFragmentView = null;

    /**
     * Found in InteractionButtons and given click listeners there; null before that.
     */
    private View whatsappButton = null;
    private View mailButton = null;

    private TextView helpText1 = null;
    private TextView helpText2 = null;

    /**
     * Null until InteractionButtons runs, so the runnables below depend on onCreateView having
     * finished.
     */
    private ParentalControl parentalControl = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned view.
        helpFragmentView = inflater.inflate(R.layout.fragment_help, container,false);

        Button facebook = helpFragmentView.findViewById(R.id.btn_facebook);
        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link buttons open their address directly, with no network or parental check,
                // unlike the two panels below.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.facebook.com/examplekids/"));
                startActivity(intent);
            }
        });

        Button instagram = helpFragmentView.findViewById(R.id.btn_instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.instagram.com/examplekids/"));
                startActivity(intent);
            }
        });

        Button tik = helpFragmentView.findViewById(R.id.btn_tik);
        tik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.tiktok.com/@examplekids"));
                startActivity(intent);
            }
        });

        Button youTube = helpFragmentView.findViewById(R.id.btn_youtube);
        youTube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"));
                startActivity(intent);
            }
        });

        Button web = helpFragmentView.findViewById(R.id.btn_web);
        web.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://examplekids.example/"));
                startActivity(intent);
            }
        });

        // The method body is empty, so this call changes nothing.
        SetupMessageTextFont();

        InteractionButtons();

        return helpFragmentView;
    }

    private void InteractionButtons()
    {
        // Created here so it uses the context present while the view is built.
        parentalControl = new ParentalControl(getContext());

        whatsappButton = helpFragmentView.findViewById(R.id.pnlwhatsapp);
        mailButton = helpFragmentView.findViewById(R.id.pnlmail);

        // All flags true, so both panels are shown.
        SetVisibilityButtons(true, true, true);

        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Plays the click animation before checking the network, so it also runs offline.
                Animation clickViewAnim = AnimationUtils.loadAnimation(getContext(), R.anim.on_click);
                view.startAnimation(clickViewAnim);

                if (NetworkUtility.getInstance(getContext()).isNetworkAvailable())
                {
                    // The callback is assigned before the dialog shows, and each click sets it
                    // again so the last panel clicked decides what runs.
                    parentalControl.AssignMethod(CallWhatsApp);
                    parentalControl.ShowParentalDialog();
                    parentalControl.ClearTextBox();
                }
                else
                    Utility.NoInternetDialog(getContext());

            }
        });

        mailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation clickViewAnim = AnimationUtils.loadAnimation(getContext(), R.anim.on_click);
                view.startAnimation(clickViewAnim);

                if (NetworkUtility.getInstance(getContext()).isNetworkAvailable())
                {
                    // Offline, the no-internet dialog appears and no callback is assigned.
                    parentalControl.AssignMethod(CallMail);
                    parentalControl.ShowParentalDialog();
                    parentalControl.ClearTextBox();
                }
                else
                    Utility.NoInternetDialog(getContext());
            }
        });
    }

    /**
     * Each true flag makes its panel VISIBLE and each false flag makes it GONE, which also removes
     * the space it takes in the layout.
     */
    private void SetVisibilityButtons(boolean messenger, boolean whatsapp, boolean mail)
    {
        if (whatsapp)
            whatsappButton.setVisibility(View.VISIBLE);
        else
            whatsappButton.setVisibility(View.GONE);

        if (mail)
            mailButton.setVisibility(View.VISIBLE);
        else
            mailButton.setVisibility(View.GONE);
    }

    /**
     * Run by the parental control for the whatsappButton panel.
     */
    private Runnable CallWhatsApp = new Runnable() {
        @Override
        public void run() {
            GoToWhatsApp();
        }
    };

    /**
     * Run by the parental control for the mail panel.
     */
    private Runnable CallMail = new Runnable() {
        @Override
        public void run() {
            GoToMail();
        }
    };

    /**
     * Closes the dialog, then starts Subscripcion from the activity in Menu.instance and finishes
     * that activity.
     */
    private void GoToMessenger()
    {
        parentalControl.CloseParental();

        Intent goToMessenger =  new Intent(Menu.instance, Subscripcion.class);
        Menu.instance.startActivity(goToMessenger);
        Menu.instance.finish();
    }

    private void GoToWhatsApp()
    {
        // The dialog is closed before the activity switch.
        parentalControl.CloseParental();

        Intent goToWhatsApp =  new Intent(Menu.instance, Registro.class);

        Menu.instance.startActivity(goToWhatsApp);
        // Finishing the activity in Menu.instance means the back button from Registro does not
        // return to it.
        Menu.instance.finish();
    }

    private void GoToMail()
    {
        // ACTION_SEND with type text/plain shows apps that accept plain text messages.
        Intent mailIntent = new Intent(Intent.ACTION_SEND);
        mailIntent.setType("text/plain");
        // EXTRA_EMAIL expects a String array of recipients, not a single String.
        mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@examplekids.example"});
        mailIntent.putExtra(Intent.EXTRA_SUBJECT, "Usuario de La Vaca Lola Canciones");
        mailIntent.putExtra(Intent.EXTRA_TEXT, "Hola equipo de ejemplo mi nombre es ");
        // The chooser asks the user to pick an app on every send instead of using a saved default.
        startActivity(Intent.createChooser(mailIntent,"Enviar correo electronico..."));

        // Closed after the chooser has been launched.
        parentalControl.CloseParental();
    }

    private void SetupMessageTextFont()
    {
    }
}
