/*
 * Plain activity with no behavior of its own beyond AppCompatActivity.
 */
package com.zenbelia.android.sara.lite.mvp.ui.activity;

import android.support.v7.app.AppCompatActivity;

public class TextChatActivity extends AppCompatActivity {
}
