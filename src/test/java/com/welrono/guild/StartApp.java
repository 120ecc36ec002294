package com.welrono.guild;

import android.support.v4.app.Fragment;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.welrono.guild.activity.MainActivity;

import org.junit.Test;

/**
 * The start: Robolectric is the host. Starts the backend stand-in, launches WelcomeActivity,
 * waits out the splash and prints what MainActivity shows on each tab.
 * Run with: mvn -q test -Dtest=StartApp
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        MainActivity main = startApp();
        RadioGroup tabs = (RadioGroup) main.findViewById(R.id.rg_group);
        String[] names = {"home", "gifts", "shop", "information", "me"};
        for (int i = tabs.getChildCount() - 1; i >= 0; i--) {
            ((RadioButton) tabs.getChildAt(i)).performClick();
            settle();
            Fragment page = main.getSupportFragmentManager().getFragments().get(i);
            System.out.println("MainActivity tab " + names[i] + ": " + texts(page.getView()));
        }
    }
}
