/*
 * Feedback form: the user types a suggestion, fills the jianyi_qq field and picks a category from
 * radioGroup, then submits them as an Opinionzl record saved through Bmob. initView inflates the
 * layout, adds the translucent status bar, sets the title through TitleManger, looks up the views
 * and wires three listeners. The category listener keeps the last checked RadioButton in
 * radioButton, which the submit listener reads; until a choice is made it stays null. On a
 * successful save the form switches to a waiting state and the activity closes three seconds
 * later, while a failed save only shows a toast.
 */
package com.welrono.guild.activity.four;

import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.welrono.Tools.Utils;
import com.welrono.bean.UserInfo;
import com.welrono.guild.R;
import com.welrono.guild.base.BaseFragmentActivity;
import com.welrono.guild.bmob.Opinionzl;
import com.welrono.guild.dialog.JianyiDialog;
import com.welrono.guild.manager.TitleManger;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 意见反馈页面
 */

public class OpinionzlActivit extends BaseFragmentActivity {
    private RadioButton radioButton;
    private EditText jianyi_edit;
    private EditText jianyi_qq;
    private Button jianyi_btn_wenhao;
    private Button jianyi_btn_post;
    private RadioGroup radioGroup;
    private ProgressBar pb;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;

    @Override
    public void initView() {
        setContentView(R.layout.activity_opinionzl);
        //沉浸式状态栏的样式
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ImageView tou1 = (ImageView) findViewById(R.id.tou1);
        Utils.initActionBarPosition(this,tou1);

        TitleManger insetance =TitleManger.getInsetance();
        insetance.setContext(this);
        insetance.setBack();
        insetance.setTitle("意见反馈");

        pb = (ProgressBar)findViewById(R.id.pb);
        jianyi_edit = (EditText)findViewById(R.id.jianyi_edit);
        jianyi_qq = (EditText)findViewById(R.id.jianyi_qq);
        jianyi_btn_post = (Button) findViewById(R.id.jianyi_btn_post) ;
        /**
         * 问号按钮
         */
        jianyi_btn_wenhao = (Button) findViewById(R.id.jianyi_btn_wenhao);
        jianyi_btn_wenhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出对话框的内容
                JianyiDialog jianyiDialog = new JianyiDialog(OpinionzlActivit.this);
                jianyiDialog.show();
                // An outside touch does not dismiss the help dialog.
                jianyiDialog.setCanceledOnTouchOutside(false);
            }
        });


        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                //获取radiobutton的id号获得数据值
                radioButton = (RadioButton) findViewById(group.getCheckedRadioButtonId());
            }
        });
                //按钮响应事件监听
                jianyi_btn_post.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks run in order and stop at the first failure: empty suggestion,
                        // then empty jianyi_qq, then no or blank category. The text is compared to
                        // "" without trimming, so a suggestion of a single space passes.
                        if (jianyi_edit.getText().toString().equals("")){
                            Toast.makeText(getApplication(), "建议内容不能为空", Toast.LENGTH_SHORT).show();
                        }
                        else if(jianyi_qq.getText().toString().equals("")){
                            Toast.makeText(getApplication(), "QQ不能为空", Toast.LENGTH_SHORT).show();
                        }
                        else if (radioButton == null || radioButton.getText().toString().equals("")){
                            Toast.makeText(getApplication(), "请选择APP分类", Toast.LENGTH_SHORT).show();
                        }
                        else{
                            //注册之后登录的账户
                            UserInfo loginUser = Utils.getLoginUser();
                            Opinionzl opinionzl = new Opinionzl();
                            final Opinionzl opinion = new Opinionzl();
                            opinion.setYijian(jianyi_edit.getText().toString());
                            opinion.setFenlei(radioButton.getText().toString());
                            opinion.setQq(jianyi_qq.getText().toString());
                            // The account of the logged-in user is stored as the record's name
                            // alongside the three form values.
                            opinion.setName(loginUser.account);
                            //发送到服务器上
                            opinion.save(new SaveListener<String>() {
                                @Override
                                public void done(String objectId, BmobException e) {
                                    if(e==null)
                                    {
                                        //成功则显示此信息
                                        jianyi_btn_post.setText("请稍等...正在提交中");//按钮
                                        pb.setVisibility(View.VISIBLE);//progressbar
                                        jianyi_edit.setVisibility(View.GONE);//edittext
                                        jianyi_btn_wenhao.setVisibility(View.GONE);//问号按钮

                                        Timer timer  = new Timer(); //实例化Timer类
                                        TimerTask task = new TimerTask(){
                                            public void run(){
                                                //执行完毕返回之前的界面
                                                finish();
                                            }
                                        };
                                        //延时三秒
                                        timer.schedule(task,3000);
                                    }else{   //失败
                                        // On failure the form is left as it was, so the user can
                                        // edit it and submit again.
                                        Toast.makeText(getApplication(), "提交失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });

                        }

                    }
                });

    }
}
