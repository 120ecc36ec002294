package com.welrono.guild;

import static org.junit.Assert.assertTrue;

import com.welrono.guild.activity.MainActivity;

import java.util.List;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void welcomeOpensMainWithHomeGamesOfTheStandIn() {
        MainActivity main = startApp();
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("暗影猎手"));
        assertTrue(shown.toString(), shown.contains("下载人数：20417"));
    }
}
