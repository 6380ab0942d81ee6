/*
 * Collects a parent's name, e-mail and phone, plus a country dialling code picked from a spinner.
 * It turns them into a prefilled WhatsApp chat link. The country names and codes come from two
 * parallel string arrays matched by index. SendRegistration validates the fields in a fixed order
 * and stops at the first problem with a toast. Otherwise it formats the message and opens the link
 * with ACTION_VIEW. The exit button goes to the menu and finishes this screen.
 */
package com.ralvotra.lavacalola;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvotra.lavacalola.Menu.Menu;
import com.ralvotra.lavacalola.databinding.ActivityRegistroBinding;

/**
 * Registration by WhatsApp: the parent's name, e-mail and phone, with the country's dialling code,
 * go as a chat message to the app's WhatsApp contact.
 */
public class Registro extends AppCompatActivity {

    private ActivityRegistroBinding binding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegistroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This array must list the dialling codes in the same order as R.array.paises and be at
        // least as long. Position i of the spinner reads indicativos[i].
        final String[] indicativos = getResources().getStringArray(R.array.indicativos);
        ArrayAdapter<String> paises = new ArrayAdapter<>(this, R.layout.custom_spinner, getResources().getStringArray(R.array.paises));
        paises.setDropDownViewResource(R.layout.custom_spinner_dropdown);
        binding.spinner.setAdapter(paises);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selection listener also fires for the initial selection, which fills the
                // code field as soon as the screen opens.
                binding.indicativo.setText(indicativos[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        binding.itemSiguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendRegistration();
            }
        });

        binding.salirMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Registro.this, Menu.class));
                finish();
            }
        });
    }

    private void SendRegistration() {
        String nombre = binding.nombreApellido.getText().toString().trim();
        String correo = binding.correo.getText().toString().trim();
        String celular = binding.celular.getText().toString().trim();

        // Zero means "nothing missing", which works because resource ids are never 0. Only the
        // first failing check is reported. For example, an empty name with the terms unchecked
        // shows only falta_nombre.
        int missing = 0;
        if (nombre.isEmpty()) missing = R.string.falta_nombre;
        else if (correo.isEmpty()) missing = R.string.falta_correo;
        else if (celular.isEmpty()) missing = R.string.falta_celular;
        else if (!binding.terminos.isChecked()) missing = R.string.falta_terminos;
        else if (!binding.tratamiento.isChecked()) missing = R.string.falta_tratamiento;
        if (missing != 0) {
            Toast.makeText(this, missing, Toast.LENGTH_SHORT).show();
            return;
        }

        // The format string receives four arguments in this order: name, e-mail, the dialling code
        // as shown, and the phone.
        String mensaje = getString(R.string.registro_mensaje, nombre, correo, binding.indicativo.getText().toString(), celular);
        // appendQueryParameter percent-encodes the message, so spaces, "@" and line breaks survive
        // in the text parameter.
        Uri chat = Uri.parse("https://wa.me/" + getString(R.string.whatsapp_numero)).buildUpon()
                .appendQueryParameter("text", mensaje).build();
        // The system picks whichever app handles the https link, such as WhatsApp or a browser.
        startActivity(new Intent(Intent.ACTION_VIEW, chat));
    }
}
