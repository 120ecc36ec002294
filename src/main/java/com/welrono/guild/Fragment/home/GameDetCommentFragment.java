/*
 * Shows a game's comment list with pull-to-refresh paging, and three action buttons for adding a
 * comment, sharing the game and toggling its collected state. Each request goes through
 * HttpCom.POST with its own Handler, and the replies are read as what 1 with the response text in
 * obj, or what 2 for failure. Refresh and load-more share the page counter limit and the gameInfos
 * list. onResume fetches the game detail into appInfo, and the collect button needs appInfo to be
 * set before it sends anything.
 */
package com.welrono.guild.Fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;
import com.welrono.Tools.Utils;
import com.welrono.bean.AppInfo;
import com.welrono.bean.PinglunBean;
import com.welrono.bean.ShareInfo;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.activity.four.LoginActivity;
import com.welrono.guild.activity.four.ShareActivity;
import com.welrono.guild.adapter.GameDetListPinglunAdapter;
import com.welrono.guild.view.PingLunDialog;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GameDetCommentFragment extends Fragment {
    @BindView(R.id.pinglun)
    TextView pinglun;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.shoucang)
    ImageView shoucang;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.springview)
    SpringView springview;
    private GameDetListPinglunAdapter gameDetListPinglunAdapter;
    private String id;
    private AppInfo appInfo;
    /**
     * Current page number sent as "p". Refresh resets it to 1 and load-more advances it.
     */
    private int limit = 1;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    /**
     * Comments gathered across every loaded page. The adapter is always handed this whole list, so
     * pages pile up in order until a refresh clears it.
     */
    ArrayList<PinglunBean> gameInfos = new ArrayList<>();
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            initAndReflsh();
        }

        @Override
        public void onLoadmore() {
            onLoadMord();

        }
    };
    /**
     * Handles replies for page 1. A parse result of null is shown as the no-comments message, and
     * a failure (what 2) as the network error, with the list hidden in both cases.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Ends the header or footer animation whatever the result, so a failed request does
            // not leave the spinner running.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<PinglunBean> pinglunBeen = HttpUtils.DNSPinglun(msg.obj.toString());
                    if (pinglunBeen != null) {
                        errorLayout.setVisibility(View.GONE);
                        springview.setVisibility(View.VISIBLE);
                        // gameInfos was cleared in initAndReflsh before this request, so this add
                        // fills a fresh list rather than appending to old results.
                        gameInfos.addAll(pinglunBeen);
                        gameDetListPinglunAdapter.setList(gameInfos);
                    } else {
                        springview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("该游戏暂无评论");
                    }
                    break;

                case 2:
                    springview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };
    /**
     * Handles replies for later pages. An empty parse result means there are no more pages and
     * only shows a toast, leaving the loaded list untouched.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<PinglunBean> pinglunBeen = HttpUtils.DNSPinglun(msg.obj.toString());
                    if (pinglunBeen != null) {
                        gameInfos.addAll(pinglunBeen);
                        gameDetListPinglunAdapter.setList(gameInfos);
                    } else {
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;
                case 2:
                    // Rolls the page back after a failed load. For example, if page 3 fails, limit
                    // returns to 2, so the next load-more asks for page 3 again instead of
                    // skipping it.
                    limit--;
                    break;
            }
        }
    };
    /**
     * Handles the add-comment reply. On success it reloads from page 1 so the new comment shows up
     * in a fresh list.
     */
    Handler vhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    boolean isSuccess = HttpUtils.DNSPiNGLUN(msg.obj.toString());
                    if (isSuccess) {

                        initAndReflsh();
                    }
                    break;


            }
        }
    };
    /**
     * Handles the share-info reply by opening ShareActivity with the parsed ShareInfo as the
     * "shareInfo" extra.
     */
    Handler khandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The reply can arrive after the fragment has left its activity. Without this
                    // check, the Intent and startActivity calls would have no Context to use.
                    if (getActivity() == null) {
                        break;
                    }
                    ShareInfo shareInfo = HttpUtils.DNSShare(msg.obj.toString());
                    if (shareInfo != null) {

                        Intent intent = new Intent(getActivity(), ShareActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("shareInfo", shareInfo);
                        intent.putExtras(bundle);
                        intent.putExtra("name", 2);
                        getActivity().startActivity(intent);
                    } else {
                        ToastUtil.showToast("分享失败");
                    }

                    break;
            }
        }
    };
    /**
     * Handles the collect/uncollect reply. Only a successful reply flips appInfo.Collection and
     * the icon, so the button state stays in line with the server.
     */
    Handler xhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    boolean success = HttpUtils.DNSShou(msg.obj.toString());
                    if (success) {
                        // 1 means collected and 2 means not collected. Any other value is left
                        // alone.
                        switch (appInfo.Collection) {
                            case 1:
                                appInfo.Collection = 2;
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_nor);
                                ToastUtil.showToast("取消了收藏");
                                break;
                            case 2:
                                appInfo.Collection = 1;
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_pre);
                                ToastUtil.showToast("已成功收藏");
                                break;
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Handles the game-detail reply. It replaces appInfo, which drives the collect icon and what
     * Collection() sends.
     */
    Handler qhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // A failed parse sets appInfo to null here, and Collection() then sends
                    // nothing until a later onResume loads it again.
                    appInfo = HttpUtils.DNSGameDel(msg.obj.toString());
                    if (appInfo != null) {
                        switch (appInfo.Collection) {
                            case 1:
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_pre);
                                break;
                            case 2:
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_nor);

                                break;
                        }
                    }

                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;

            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_gamedet_comm, null);
        // The views must be bound before initview uses listview and springview. id must be read
        // before initAndReflsh puts it in the request.
        ButterKnife.bind(this, inflate);
        // The game id comes from the "key" argument, so the fragment has to be created with that
        // argument set.
        id = getArguments().getString("key");
        initview();
        initAndReflsh();
        return inflate;
    }

    private void initview() {

        gameDetListPinglunAdapter = new GameDetListPinglunAdapter(getActivity());
        listview.setAdapter(gameDetListPinglunAdapter);
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(onFreshListener);
        springview.setHeader(new SimpleHeader(getActivity()));
        springview.setFooter(new SimpleFooter(getActivity()));
    }

    /**
     * Starts over from page 1. It clears the list right away, before the reply arrives.
     */
    private void initAndReflsh() {
        gameInfos.clear();
        limit = 1;
        Map<String, String> map = new HashMap<>();
        map.put("p", limit + "");
        map.put("game_id", id);
        HttpCom.POST(handler, "http://www.gamecenter.example/app.php/comment/get_comment", map, false);
    }

    private void onLoadMord() {
        // Pre-increments limit and assigns it back, so limit goes up by exactly one.
        limit = ++limit;
        Map<String, String> map = new HashMap<>();
        map.put("p", limit + "");
        map.put("game_id", id);
        HttpCom.POST(mhandler, "http://www.gamecenter.example/app.php/comment/get_comment", map, false);
    }

    @OnClick({R.id.shoucang, R.id.share, R.id.pinglun})
    public void onClick(View view) {
        // A login check comes first for all three buttons, so Share, Collection and Pinglun only
        // run while a user is logged in.
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser == null) {
            ToastUtil.showToast("请先登录");
            return;
        }
        switch (view.getId()) {
            case R.id.share:
                Share();
                break;
            case R.id.shoucang:
                Collection();
                break;
            case R.id.pinglun:
                Pinglun();


                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the game detail each time the fragment resumes, so the collect icon picks up
        // changes made elsewhere. The token is added only when logged in, so the collection state
        // is reported for that user.
        HashMap<String, String> map = new HashMap<>();
        map.put("game_id", id);
        UserInfo loginUser = Utils.getLoginUser();
        if(loginUser!=null) {
            map.put("token", loginUser.token);
        }
        HttpCom.POST(qhandler, "https://www.gamecenter.example/app.php/Game/get_game_detail", map, false);
    }

    /**
     * Opens the comment dialog. Its OK button checks the text, closes the dialog and posts the
     * comment with the user's token.
     */
    private void Pinglun() {
        final PingLunDialog millionDialog = new PingLunDialog(getActivity(), R.style.MillionDialogStyle);

        millionDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = millionDialog.edtCon.getText().toString();
                // Only the exact empty string is rejected. Whitespace-only text is still sent.
                if (s.equals("")) {
                    ToastUtil.showToast("请输入评论内容");
                    return;
                }


                // The dialog is closed before the request is sent, so the user does not wait on
                // it. The result is shown later through vhandler reloading the list.
                millionDialog.dismiss();
                HashMap<String, String> map = new HashMap<>();
                map.put("comment", s);
                map.put("game_id", id);
                map.put("token", Utils.getLoginUser().token);

                HttpCom.POST(vhandler, "https://www.gamecenter.example/app.php/comment/add_comment", map, false);
            }
        });
        millionDialog.show();
    }

    private void Share() {

        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("game_id", "" + id);
            HttpCom.POST(khandler, "http://www.gamecenter.example/app.php/Game/get_share_info", map, false);
        } else {
            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * Sends the state opposite to the current one: collected (1) sends status 2, and not collected
     * (2) sends status 1. If Collection holds any other value, the request is still posted but
     * without a status field.
     */
    private void Collection() {
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("token", loginUser.token);
            map.put("game_id", "" + id);
            // request the opposite of the current collection state
            if (appInfo != null) {
                switch (appInfo.Collection) {
                    case 1:
                        map.put("status", 2 + "");
                        break;
                    case 2:
                        map.put("status", 1 + "");
                        break;
                }
                // This is only reached when appInfo is set. Before the detail reply arrives, or
                // after it fails to parse, a tap does nothing.
                HttpCom.POST(xhandler, "https://www.gamecenter.example/app.php/Game/collect_game", map, false);
            }
        } else {
            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

}
