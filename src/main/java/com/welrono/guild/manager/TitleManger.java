/*
 * Single shared helper that sets up the title bar of the Activity last passed to setContext. It
 * finds the views named title, back and share by resource name each time it is called. setContext
 * must come first, because the other methods dereference the stored Activity.
 */
package com.welrono.guild.manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

public class TitleManger {
    private Activity context;
    private static TitleManger titleBarManger;
    private TextView wenzi;
    private View back;
    private View share;

    /**
     * Created on first call with no locking; every later call returns the same instance and
     * therefore the same stored Activity.
     */
    public static TitleManger getInsetance() {
        if (titleBarManger == null) {
            titleBarManger = new TitleManger();

        }
        return titleBarManger;
    }

    public void setContext(Activity con) {
        context = con;
    }

    public void setTitle(String title) {
        int findid = findId(context, "title");
        wenzi = (TextView) context.findViewById(findid);
        wenzi.setText(title);

    }

    public void setBack() {

        back = context.findViewById(findId(context, "back"));
        back.setVisibility(View.VISIBLE);
        // Back closes whichever Activity was stored when setBack ran.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.finish();


            }
        });

    }

    public void setShare() {

        share = context.findViewById(findId(context, "share"));
        share.setVisibility(View.VISIBLE);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }

    /**
     * Looks up the id by name in the context's own package; returns 0 when the context is null or
     * no id has that name.
     */
    public int findId(Context context, String id) {
        int id_mess = 0;
        if (context != null) {
            Resources resource = context.getResources();
            id_mess = resource.getIdentifier(id, "id", context.getPackageName());

        }
        return id_mess;

    }



}
