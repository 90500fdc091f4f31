package com.dallera.djpad;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: chooses the pad's background and opens the pad screen.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Background choice that MainMixPad reads in onCreate: 1 to 5, or 0 for the layout's own.
     */
    static int tema = 0;
    private static final int[] TEMA_ICONS = {R.drawable.back_ground_ic_1, R.drawable.back_ground_ic_2,
            R.drawable.back_ground_ic_3, R.drawable.back_ground_ic_4, R.drawable.back_ground_ic_5};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final ImageView colorView = findViewById(R.id.color_id_view);
        // Each tap moves to the next of the five backgrounds, after 5 back to 1.
        colorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tema = tema % 5 + 1;
                colorView.setImageResource(TEMA_ICONS[tema - 1]);
            }
        });
        findViewById(R.id.app_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, MainMixPad.class));
            }
        });
    }
}
