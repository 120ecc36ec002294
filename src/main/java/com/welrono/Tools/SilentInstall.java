/*
 * Installs an APK by writing a pm install command to a spawned process's standard input, then
 * judges the outcome from its error output. The order matters: the command is written, then exit,
 * then the process is awaited, and only then is stderr read. The method returns true unless stderr
 * mentions "Failure" or an exception occurs.
 */
package com.welrono.Tools;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class SilentInstall {
    public boolean install(String apkPath) {
        boolean result = false;
        DataOutputStream dataOutputStream = null;
        BufferedReader errorStream = null;
        try {
            Process process = Runtime.getRuntime().exec("");
            dataOutputStream = new DataOutputStream(process.getOutputStream());

            // 执行pm install命令，路径用单引号包裹以免被shell解释
            String quotedPath = "'" + String.valueOf(apkPath).replace("'", "'\\''") + "'";
            // -r asks pm to replace an already installed package instead of failing.
            String command = "pm install -r " + quotedPath + "\n";
            dataOutputStream.write(command.getBytes(Charset.forName("utf-8")));
            dataOutputStream.flush();

            // Without exit the shell would keep waiting for input and waitFor would not return.
            dataOutputStream.writeBytes("exit\n");
            dataOutputStream.flush();
            process.waitFor();

            errorStream = new BufferedReader(new InputStreamReader(
                    process.getErrorStream()));
            String msg = "";
            String line;
            // 读取命令的错误输出
            while ((line = errorStream.readLine()) != null) {
                msg += line;
            }
            // An empty error output also counts as success.
            if (!msg.contains("Failure")) {
                result = true;
            }
        } catch (Exception e) {
            // Any exception leaves result false.
            System.out.println("++++++++++++++++++++++" + e);
        } finally {
            // Both streams are closed whether or not the install succeeded; a stream that was
            // never opened stays null and is skipped.
            try {
                if (dataOutputStream != null) {
                    dataOutputStream.close();
                }
                if (errorStream != null) {
                    errorStream.close();
                }
            } catch (IOException e) {
                System.out.println("++++++++++++++++++++++" + e);
            }
        }
        return result;
    }
}
