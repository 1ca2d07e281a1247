// Stand-in for the app's sign-in screen, which is not rebuilt: it says sign-in is not available
// here and closes. The app stays signed out (UserManager) unless a test writes a user.
package com.lantarix.news.standin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.lantarix.app.news.R;

public class SignInStandInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, R.string.sign_in_not_available, Toast.LENGTH_SHORT).show();
        finish();
    }
}
