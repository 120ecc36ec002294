/*
 * Shows one fixed remote picture: onCreateView inflates pic_list_item and hands its ImageView and
 * a hard-coded image address to Utils.Fill.
 */
package com.solralia.guild.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solralia.Tools.Utils;
import com.solralia.guild.R;

public class PicFragment extends Fragment {
    private ImageView vp_item;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the item is not attached to container here.
        View inflate = inflater.inflate(R.layout.pic_list_item, null);
        vp_item = (ImageView) inflate.findViewById(R.id.vp_item);
        Utils.Fill(vp_item, "http://pic250.quanjing.com/imageclk007/ic01704768.jpg");
        return inflate;
    }
}
