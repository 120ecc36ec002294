/*
 * Sends requests through xUtils and turns the server's JSON replies into the app's bean objects.
 * The three request methods build RequestParams from HttpCom.url(url) and hand the reply text to a
 * Handler as a Message: what 1 carries the string in obj, and what 2 signals an error. Where
 * encryption is used, the request body is Base64-encoded and the reply is Base64-decoded as UTF-8
 * before it reaches the Handler. The caller then passes that string to one of the DNS parsers.
 * Most parsers require an integer status equal to 1, copy fields into beans, and return null (or
 * false, or 0) on any other status or on a JSON error. Some parsers also write the login user or
 * game types to the DbManager from DbUtils, show toasts, or update a TextView, so they should run
 * on the UI thread.
 */
package http;

import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.widget.TextView;

import com.mc.developmentkit.bean.LinkAgeInfo;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.welrono.Tools.DbUtils;
import com.welrono.Tools.Utils;
import com.welrono.bean.AboutUs;
import com.welrono.bean.AddressBean;
import com.welrono.bean.AppInfo;
import com.welrono.bean.BangbiBean;
import com.welrono.bean.GameFenleiBean;
import com.welrono.bean.GiftInfo;
import com.welrono.bean.H5Game;
import com.welrono.bean.InformationActivity;
import com.welrono.bean.InformationBean;
import com.welrono.bean.JiFenBean;
import com.welrono.bean.MyYaoqingBean;
import com.welrono.bean.PinglunBean;
import com.welrono.bean.SearchPager;
import com.welrono.bean.ShareInfo;
import com.welrono.bean.ShopBean;
import com.welrono.bean.ShopDetBean;
import com.welrono.bean.StartFuBean;
import com.welrono.bean.TopTu;
import com.welrono.bean.TypeInfo;
import com.welrono.bean.UserInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Every member is static, so all callers share the result, SPlist and Toplist fields, and there is
 * no per-instance state.
 */
public class HttpUtils {
    /**
     * Only getJson reads this field. The callbacks below declare local variables named result that
     * shadow it, so decoding a reply never stores into it.
     */
    public static String  result =null;
    public static ArrayList<SearchPager> SPlist=new ArrayList<>();
    /**
     * DNSTopTu fills this list and returns this same object. A list an earlier call returned is
     * therefore cleared and refilled by the next call.
     */
    public static ArrayList<TopTu> Toplist=new ArrayList<>();
    /**
     * When jiami is true, the JSON text goes out Base64-encoded and a fresh reply is decoded as
     * UTF-8 before delivery; when false, both directions stay plain text. On success the handler
     * receives what 1 with the reply string in obj.
     */
    public static void POST(final Handler handler, String url, final String json, final boolean jiami) {
        final RequestParams params = new RequestParams(HttpCom.url(url));
        if (jiami) {
              // Base64.DEFAULT breaks the output into lines of 76 characters with trailing
              // newlines. getBytes() uses the platform default charset, while the reply below is
              // decoded explicitly as UTF-8.
              String encodeToString = Base64.encodeToString(json.toString().getBytes(), Base64.DEFAULT);
            params.setBodyContent(encodeToString);
        }else{
            params.setBodyContent(json);
        }
        // One Message serves every callback of this request. The callback that fires sets what and
        // obj on it and then sends it to the handler.
        final Message msg=new Message();
        x.http().post(params, new Callback.CacheCallback<String>() {

            @Override
            public void onSuccess(String json) {
                // what is set before decoding. If decoding throws, the catch only logs, so the
                // handler receives nothing for this request.
                msg.what=1;
                try {
                    if (jiami) {
                        //解码start
                        Log.e("加密返回的json", json);
                        // Base64.decode throws IllegalArgumentException on malformed input. That
                        // lands in the catch below and stops the message from being sent.
                        String result = new String(Base64.decode(json, Base64.DEFAULT), "utf-8");
                        msg.obj=result;
                         handler.sendMessage(msg);
                        //解码end
                    } else {
                        Log.e("未加密返回的json", json);
                        msg.obj=json;
                         handler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    Log.e("POST+json成功回调出错：", e.toString());
                }
            }
            @Override
            public boolean onCache(String result) {
                // 得到缓存数据, 缓存过期后不会进入这个方法.
                // 如果这个方法返回true 并且不抛出异常, 则不会再回调onSuccess 和 onError
                return true;
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("POST错误信息",ex.toString());

                // obj is left unset on error, so a handler must check what before reading obj as a
                // string.
                msg.what=2;
                handler.sendMessage(msg);
            }
            @Override
            public void onCancelled(CancelledException cex) {

            }
            @Override
            public void onFinished() {

            }
        });
    }
    /**
     * Sends a GET through x.http().get rather than a POST, with game_name and limit as the two
     * parameters. The reply is not encoded or decoded.
     */
    public static void POST(final Handler handler, String url, String pra,String limit){
        RequestParams params = new RequestParams(HttpCom.url(url));
        params.addBodyParameter("game_name", pra);
        params.addBodyParameter("limit", limit);
        // 1000 * 60 is 60000 ms, so xUtils may answer an identical request from its cache for one
        // minute.
        params.setCacheMaxAge(1000 * 60);
        final Message msg=new Message();
        x.http().get(params, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String json) {
                msg.what=1;
                msg.obj=json;
                handler.sendMessage(msg);
            }
            @Override
            public boolean onCache(String result) {
                // A cached reply reaches the handler exactly like a fresh one, as what 1 with the
                // text in obj.
                msg.what=1;
                msg.obj=result;
                handler.sendMessage(msg);
                // 得到缓存数据, 缓存过期后不会进入这个方法.
                // 如果这个方法返回true 并且不抛出异常, 则不会再回调onSuccess 和 onError
                return true;
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // As in the other request methods, an error sends what 2 with no obj.
                msg.what=2;
                handler.sendMessage(msg);
            }
            @Override
            public void onCancelled(CancelledException cex) {
            }
            @Override
            public void onFinished() {
            }
        });
    }
    /**
     * Always Base64-encodes the body and always decodes the reply as UTF-8, for both fresh and
     * cached replies, before handing it to the handler.
     */
    public static void POST1(final Handler handler, String url, String json){
        final RequestParams params = new RequestParams(HttpCom.url(url));
        String encodeToString = Base64.encodeToString(json.toString().getBytes(), Base64.DEFAULT);
        params.setBodyContent(encodeToString);
        final Message msg=new Message();
        x.http().post(params, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String json) {
               msg.what=1;
                try {
                    // Only UnsupportedEncodingException is caught here. When it is thrown, the
                    // handler receives no message.
                    String result = new String(Base64.decode(json, Base64.DEFAULT), "utf-8");
                    msg.obj=result;
                    handler.sendMessage(msg);
                } catch (UnsupportedEncodingException e) {
                    Log.e("post请求出错",e.toString());
                    e.printStackTrace();
                }
            }
            @Override
            public boolean onCache(String result) {
                msg.what=1;
                try {
                    // The cached text is decoded the same way as a fresh reply, so the handler
                    // sees plain JSON on both paths.
                    String result1 = new String(Base64.decode(result, Base64.DEFAULT), "utf-8");
                    msg.obj=result1;
                    handler.sendMessage(msg);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    System.out.println("post请求出错+++++++"+e);
                }
                return true;
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The message is sent before the error is logged. The handler gets what 2 and obj
                // stays null.
                msg.what=2;
                handler.sendMessage(msg);
               Log.e("POST异常",ex.toString());
            }
            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    /**
     * Does no network work; it returns whatever the static result field currently holds, which may
     * be null.
     */
    public static String getJson(){
        return result;
    }
    public static <E> ArrayList<E> DNS(String json){
        return null;
    }
    //解析搜索结果
    public static ArrayList<AppInfo> DNSSearchResult( String json,TextView v){
        // Each element of data becomes an AppInfo. An empty data array gives an empty list, not
        // null. When status is not 1, return_code is written into v and null is returned, so v is
        // touched only on that path.
        AppInfo gameInfo;
        ArrayList<AppInfo> applist = new ArrayList<>();
        Log.e("搜索结果json",json);
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            // getInt throws JSONException when status is missing. The catch then returns null
            // instead of a partial list.
            int status = jsonObject1.getInt("status");
            if (status == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
               for (int i = 0; i < data.length(); i++) {
                    gameInfo = new AppInfo();
                    JSONObject jsonObject = data.getJSONObject(i);
                    gameInfo.id = jsonObject.getInt("id");
                    gameInfo.name = jsonObject.getString("game_name");
                    // getInt truncates a fractional score, so a game_score of 4.5 is stored as
                    // rating 4.
                    gameInfo.rating = jsonObject.getInt("game_score");
                    gameInfo.size = jsonObject.getString("game_size");
                    gameInfo.name = jsonObject.getString("game_name");
                    gameInfo.DownNum = jsonObject.getInt("dow_num");
                    gameInfo.packname= jsonObject.getString("pack_name");
                   gameInfo.iconurl=jsonObject.getString("icon");
                    gameInfo.discount=jsonObject.getString("discount");
                   gameInfo.fanli=jsonObject.getString("ratio");
                   gameInfo.features=jsonObject.getString("features");
                    applist.add(gameInfo);
                }
            } else {
                // return_code is read as a string here. A reply without it throws, and the method
                // returns null without updating v.
                String return_code = jsonObject1.getString("return_code");
                Log.e("后台返回状态",   return_code+"");
                v.setText( return_code+"");
                applist = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析搜索结果出错", e.toString());
            applist = null;
        }
        return applist;
    }
    //解析轮播图
    public static ArrayList<TopTu> DNSTopTu( String json){
        // Reads the data array without checking status. A reply that lacks data throws, and the
        // method returns null.
        TopTu searchPager;
        ArrayList<TopTu> list;
        Log.e("轮播图json",json);
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            JSONArray jsonArray = jsonObject1.getJSONArray("data");
            // The shared list is cleared before it is refilled, so repeated calls do not stack
            // banners. If an element fails midway, the list keeps the items added so far, even
            // though null is returned.
            Toplist.clear();
            for(int i=0;i<jsonArray.length();i++){
                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                searchPager = new TopTu();
                // The keys cross over here: guan takes the entry's url key, while url takes its
                // data key.
                searchPager.guan=jsonObject2.getString("url");
                searchPager.url=jsonObject2.getString("data");
                searchPager.title=jsonObject2.getString("title");
                searchPager.gameid=jsonObject2.getString("game_id");
                Toplist.add(searchPager);
                }
            // Returns the static Toplist itself rather than a copy, so callers see later refills.
            list = Toplist;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析轮播图出错",e.toString());
            list= null;
        }
        return list;
    }
    //解析首页4个页面
    public static ArrayList<AppInfo> DNSFirstPager( String json) {
        // One reply carries two arrays. data holds game types, and each one is saved with
        // saveOrUpdate. list holds the games that are returned.
        Log.e("首页4个页面json",json);
        AppInfo app;
        DbManager db = DbUtils.getDB();
        ArrayList<AppInfo> applist = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                TypeInfo typeinfo = new TypeInfo();
                typeinfo.id = jsonObject2.getInt("id");
                typeinfo.type = jsonObject2.getString("type_name");
                // Types are saved before list is parsed. If list is malformed, the types stay
                // stored while the method returns null.
                db.saveOrUpdate(typeinfo);
            }
            JSONArray jsonArray1 = jsonObject.getJSONArray("list");
            for (int i = 0; i < jsonArray1.length(); i++) {
                JSONObject jsonObject3 = jsonArray1.getJSONObject(i);
                AppInfo jsonArray2 = new AppInfo();
                app = jsonArray2;
                // game_type_id, recommend_status and dow-address fields are copied unchanged; the
                // two status-like values stay as ints in role and sanlei.
                app.id = jsonObject3.getInt("id");
                app.role= jsonObject3.getInt("game_type_id");
                app.sanlei= jsonObject3.getInt("recommend_status");
                app.url=jsonObject3.getString("and_dow_address");
                app.iconurl=jsonObject3.getString("icon");
               app.size=jsonObject3.getString("game_size");
                app.TuUrl=jsonObject3.getString("cover");
                app.name=jsonObject3.getString("game_name");
                app.introduce = jsonObject3.getString("features");
                applist.add(app);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析首页4个页面异常",e.toString());
            applist=null;
        }
        return applist;
    }
    //解析用户信息
    public static UserInfo DNSUser( String json){
        // Copies data onto the user that Utils.getLoginUser() returns and saves that object back.
        // Fields the reply does not carry, such as token, keep their stored values.
        Log.e("用户信息json",json);
        UserInfo loginUser=null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("status");
            if(status == 1){
                // If getLoginUser returns null, the first field assignment throws
                // NullPointerException. The broad catch turns that into a null result.
                loginUser = Utils.getLoginUser();
                JSONObject jsonObject2 = jsonObject.getJSONObject("data");
                loginUser.balance   = jsonObject2.getString("balance");
                loginUser.phone = jsonObject2.getString("phone");
                loginUser.tou = jsonObject2.getString("head_img");
                loginUser.sex   = jsonObject2.getInt("sex");
                loginUser.account   = jsonObject2.getString("account");
                loginUser.jifen      = jsonObject2.getString("point");
                loginUser.nickname  = jsonObject2.getString("nickname");
                loginUser.idcard = jsonObject2.getString("idcard");
                loginUser.age_status =jsonObject2.getInt("age_status");
                loginUser.real_name = jsonObject2.getString("real_name");
                DbManager db = DbUtils.getDB();
                   db.saveOrUpdate(loginUser);
                }else{
                    // return_code is read as an int here. A non-numeric code throws and still ends
                    // in null.
                    int return_code = jsonObject.getInt("return_code");
                    Log.e("获取用户信息返回码",return_code+"");
                    loginUser=null;
                }
        } catch (Exception e) {
                Log.e("用户信息报错", e.toString());
                loginUser=null;
            }
        return loginUser;
        }
    //解析轮播图
    public static ArrayList<TopTu> DNSTopTulist( String json){
        // Keeps only each entry's data value, stored in url. The other TopTu fields stay at their
        // defaults, and the shared Toplist is not touched.
        Log.e("轮播图json",json);
        ArrayList<TopTu> ToInfos=new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            int status = jsonObject1.getInt("status");
            // msg is read before status is checked, so a reply without msg returns null even when
            // status is 1.
            String msg = jsonObject1.getString("msg");
            if(status == 1){
                JSONArray data = jsonObject1.getJSONArray("data");
                for(int i=0;i<data.length();i++){
                    JSONObject to = data.getJSONObject(i);
                    TopTu au = new TopTu();
                    au.url=to.getString("data");
                    ToInfos.add(au);
                }
            }else{
                Utils.TS(msg);
                ToInfos=null;
            }
        } catch (JSONException e) {
              e.printStackTrace();
            Log.e("轮播图报错",e.toString());
            ToInfos=null;
        }
        return ToInfos;
    }
    //获取下载链接
    public static String DNSdownUrl( String json){
        // On success the data field is the download address itself. Any other status passes
        // return_code to Utils.TS and returns null.
        Log.e("获取下载链接JSON",json);
        String url=null;
        try {
            JSONObject  jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("status");
            if(status == 1){
                url = jsonObject.getString("data");
            }else{
                String returnCode = jsonObject.getString("return_code");
                Utils.TS(returnCode);
                url=null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析获取下载错误",e.toString());
           url=null;
        }
        return url;
    }
    /**
     * Builds the same AppInfo fields as DNSSearchResult except discount. A status other than 1
     * shows a toast containing the status number and returns null.
     */
    public static ArrayList<AppInfo> DNSGameList(String json) {
        AppInfo gameInfo;
        Log.e("解析游戏排行列表",json);
        ArrayList<AppInfo> gameInfos = new ArrayList<>();
        try {
            JSONObject  jsonObject1 = new JSONObject(json);
            int status = jsonObject1.getInt("status");
            if (status == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                     gameInfo = new AppInfo();
                    JSONObject jsonObject = data.getJSONObject(i);
                    gameInfo.id = jsonObject.getInt("id");
                    gameInfo.name = jsonObject.getString("game_name");
                     // Read with getInt, so a fractional score loses its decimals, for example 3.8
                     // becomes 3.
                     gameInfo.rating = jsonObject.getInt("game_score");
                    gameInfo.size = jsonObject.getString("game_size");
                    gameInfo.name = jsonObject.getString("game_name");
                    gameInfo.DownNum = jsonObject.getInt("dow_num");
                    gameInfo.packname= jsonObject.getString("pack_name");
                    gameInfo.iconurl=jsonObject.getString("icon");
                     gameInfo.fanli=jsonObject.getString("ratio");
                    gameInfo.features=jsonObject.getString("features");
                    gameInfos.add(gameInfo);
                }
            } else {
                ToastUtil.showToast("后台返回状态"+status);
                 gameInfos = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析游戏列表出错", e.toString());
             gameInfos = null;
        }
        return gameInfos;
    }
    /**
     * Matches DNSGameList but also reads discount. Because every key is required, an entry without
     * discount makes the whole result null.
     */
    public static ArrayList<AppInfo> DNSGameFenList(String json) {
        AppInfo gameInfo;
        Log.e("解析游戏分类列表",json);
        ArrayList<AppInfo> gameInfos = new ArrayList<>();
        try {
            JSONObject  jsonObject1 = new JSONObject(json);
            int status = jsonObject1.getInt("status");
            if (status == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                     gameInfo = new AppInfo();
                    JSONObject jsonObject = data.getJSONObject(i);
                    gameInfo.id = jsonObject.getInt("id");
                    gameInfo.name = jsonObject.getString("game_name");
                     gameInfo.rating = jsonObject.getInt("game_score");
                    gameInfo.size = jsonObject.getString("game_size");
                    gameInfo.name = jsonObject.getString("game_name");
                    gameInfo.DownNum = jsonObject.getInt("dow_num");
                    gameInfo.packname= jsonObject.getString("pack_name");
                    gameInfo.iconurl=jsonObject.getString("icon");
                    gameInfo.discount=jsonObject.getString("discount");
                     gameInfo.fanli=jsonObject.getString("ratio");
                    gameInfo.features=jsonObject.getString("features");
                    gameInfos.add(gameInfo);
                }
            } else {
                // The toast shows the status number, not return_code, on this path.
                ToastUtil.showToast("后台返回状态"+status);
                gameInfos = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析游戏fenlei出错", e.toString());
            gameInfos = null;
        }
        return gameInfos;
    }
   public static String DNSDis(String json){
        return "";
    }
    /**
     * Builds one InformationBean per entry. The create_time string is turned into a date text by
     * MCUtils.getDataYMD before it is stored.
     */
    public static List<InformationBean> DNSInformation(String json) {
        InformationBean bean = null;
        Log.e("解析资讯",json);
        List<InformationBean> informationBeen = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            int status = jsonObject1.getInt("status");
            if (status == 1) {
                JSONArray jsonArray = jsonObject1.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    bean = new InformationBean();
                    bean.id = jsonObject.getInt("id");
                    bean.title = jsonObject.getString("title");
                    bean.icon = jsonObject.getString("cover");
                    bean.time = MCUtils.getDataYMD(jsonObject.getString("create_time"));
                    bean.url = jsonObject.getString("url");
                    bean.introduce = jsonObject.getString("description");
                    informationBeen.add(bean);
                }
            } else {
                // return_code is read as a string and logged. Its absence throws and still ends in
                // null.
                String return_code = jsonObject1.getString("return_code");
                Log.e("资讯返回码", return_code);
                informationBeen = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析资讯异常", e.toString());
            informationBeen = null;
        }
        return informationBeen;
    }
    /**
     * Reads one product from the data object. price goes into jifen, and good_type goes into the
     * int field xushi.
     */
    public static ShopDetBean DNSshopdet(String json){
        ShopDetBean bean;
        Log.e("商品详情json",json);
        try {
            JSONObject  jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("status");
            if(status == 1){
                JSONObject jsonObject2 = jsonObject.getJSONObject("data");
                 bean = new ShopDetBean();
                bean.icon = jsonObject2.getString("cover");
                bean.name = jsonObject2.getString("good_name");
                bean.jifen   = jsonObject2.getString("price");
                bean.xiangqing   = jsonObject2.getString("good_info");
                bean.shuliang   = jsonObject2.getString("number");
                // getInt throws if good_type is not numeric, so the whole bean becomes null.
                bean.xushi   = jsonObject2.getInt("good_type");
            }else{
                String msg = jsonObject.getString("return_code");
                Log.e("商品详情返回码", msg);
                bean=null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析商品详情出错",e.toString());
            bean=null;
        }
        return bean;
    }
   /**
    * Copies the app's about-page fields from data, all as strings. On any other status, msg is
    * passed to Utils.TS and null is returned.
    */
   public static AboutUs DNSAboutUs(String json){
       AboutUs aboutUs;
       Log.e("关于我们json",json);
       try {
            JSONObject  jsonObject = new JSONObject(json);
           int status = jsonObject.getInt("status");
           if(status == 1){
               JSONObject jsonObject2 = jsonObject.getJSONObject("data");
                aboutUs = new AboutUs();
                aboutUs.iconUrl = jsonObject2.getString("about_ico");
                aboutUs.appname = jsonObject2.getString("app_name");
                aboutUs.gongzhonghao   = jsonObject2.getString("weixin");
               aboutUs.guanwang   = jsonObject2.getString("network");
               aboutUs.kefuQQ   = jsonObject2.getString("qq");
               aboutUs.wanjiaqun   = jsonObject2.getString("qq_group");
               aboutUs.wanjiaqunkey   = jsonObject2.getString("qq_group_key");
               aboutUs.version_name   = jsonObject2.getString("version_name");
               aboutUs.version_hao   = jsonObject2.getString("version");
               aboutUs.versionUrl   = jsonObject2.getString("app_download");
           }else{
                String msg = jsonObject.getString("msg");
               Utils.TS(msg);
               aboutUs=null;
           }
       } catch (JSONException e) {
           e.printStackTrace();
           Log.e("解析关于我们出错",e.toString());
           aboutUs=null;
       }
       return aboutUs;
   }
    /**
     * Returns the server's return_code for both outcomes, and 0 when parsing or saving fails. For
     * example, status 0 with return_code 7 returns 7 and saves nothing.
     */
    public static int DNSRegister(String json){
        Log.e("注册返回json",json);
        int i = 0;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("status");
            // return_code is read before status. A reply that lacks it throws even on success and
            // returns 0 without storing the user.
            i = jsonObject.getInt("return_code");
            if (status == 1) {
                JSONObject data = jsonObject.getJSONObject("data");
                UserInfo userinfo = new UserInfo();
                userinfo.account = data.getString("account");
                userinfo.nickname = data.getString("nickname");
                userinfo.token = data.getString("token");
                userinfo.sex= data.getInt("sex");
                // The stored user always gets id 1, and the table is emptied first. After a
                // successful call exactly one UserInfo row remains.
                userinfo.id=1;
                DbManager db = DbUtils.getDB();
                db.delete(UserInfo.class);
                db.saveOrUpdate(userinfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析注册返回出错", e.toString());
            i = 0;
        }
        return i;
    }
    /**
     * Maps each game's bound balance from bind_balance. A status other than 1 shows return_code in
     * a toast and returns null.
     */
    public static List<BangbiBean> DNSBBJL(String json) {
        BangbiBean bean = null;
        Log.e("绑定平台币记录json",json);
        List<BangbiBean> informationBeen = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            int status = jsonObject1.getInt("status");
            if (status == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject jsonObject = data.getJSONObject(i);
                    bean = new BangbiBean();
                    bean.name = jsonObject.getString("game_name");
                    bean.yue = jsonObject.getString("bind_balance");
                    informationBeen.add(bean);
                }
            } else {
                String return_code = jsonObject1.getString("return_code");
                ToastUtil.showToast( return_code+"");
                informationBeen = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析绑定记录异常", e.toString());
            informationBeen = null;
        }
        return informationBeen;
    }

    /**
     * Earned-point records: name, create_time and point are all kept as strings.
     */
    public static List<JiFenBean> DNSJfHq(String json) {
        JiFenBean bean = null;
        Log.e("获得积分记录json",json);
        List<JiFenBean> informationBeen = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            int status = jsonObject1.getInt("status");
            if (status == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject jsonObject = data.getJSONObject(i);
                    bean = new JiFenBean();
                    bean.name = jsonObject.getString("name");
                    bean.time = jsonObject.getString("create_time");
                    bean.jifen = jsonObject.getString("point");
                    informationBeen.add(bean);
                }
            } else {
                String return_code = jsonObject1.getString("return_code");
                Log.e("获得积分返回码", return_code+"");
                informationBeen = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析获得积分记录异常", e.toString());
            informationBeen = null;
        }
        return informationBeen;
    }
    /**
     * Spent-point records: good_name, pay_amount, number and good_type are kept as strings, and id
     * is read as an int.
     */
    public static List<JiFenBean> DNSJfSy(String json) {
        JiFenBean bean = null;
        Log.e("使用积分记录json",json);
        List<JiFenBean> informationBeen = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            int status = jsonObject1.getInt("status");
            if (status == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject jsonObject = data.getJSONObject(i);
                    bean = new JiFenBean();
                    bean.name = jsonObject.getString("good_name");
                    bean.time = jsonObject.getString("create_time");
                    bean.jifen = jsonObject.getString("pay_amount");
                    bean.shu = jsonObject.getString("number");
                    bean.type = jsonObject.getString("good_type");
                    bean.id = jsonObject.getInt("id");
                    informationBeen.add(bean);
                }
            } else {
                String return_code = jsonObject1.getString("return_code");
                Log.e("使用积分返回码", return_code+"");
                informationBeen = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析使用积分记录异常", e.toString());
            informationBeen = null;
        }
        return informationBeen;
    }
    /**
     * Favourites list. Unlike the other parsers, ratio is read as an int into rating instead of as
     * a string into fanli, so a non-integer ratio makes the result null.
     */
    public static ArrayList<AppInfo> DNSSC(String json) {
        AppInfo gameInfo;
        Log.e("我的收藏列表json",json);
        ArrayList<AppInfo> gameInfos = new ArrayList<>();
        try {
            JSONObject  jsonObject1 = new JSONObject(json);
            int status = jsonObject1.getInt("status");
            if (status == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    gameInfo = new AppInfo();
                    JSONObject jsonObject = data.getJSONObject(i);
                    gameInfo.id = jsonObject.getInt("id");
                    gameInfo.name = jsonObject.getString("game_name");
                     gameInfo.rating = jsonObject.getInt("ratio");
                    gameInfo.size = jsonObject.getString("game_size");
                    gameInfo.iconurl=jsonObject.getString("icon");
                    gameInfo.features=jsonObject.getString("features");
                    gameInfo.DownNum = jsonObject.getInt("dow_num");
                    gameInfos.add(gameInfo);
                }
            } else {
                String return_code = jsonObject1.getString("return_code");
                Log.e("我的收藏返回码",  return_code+"");
                gameInfos = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析游戏列表出错", e.toString());
            gameInfos = null;
        }
        return gameInfos;
    }
    /**
     * The reply nests the list as data.data. The TextView is set from data.count before any
     * comment is parsed, so it shows the count even if parsing later fails.
     */
    public static List<PinglunBean> DNSMyPinglun(String json,TextView textView) {
        Log.e("我的评论json",json);
        PinglunBean bean = null;
        List<PinglunBean> informationBeen = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            int status = jsonObject1.getInt("status");
            if (status == 1) {
                JSONObject jsonObject12 = jsonObject1.getJSONObject("data");
                String count = jsonObject12.getString("count");
                // count is taken as a string, so a count of 12 is displayed with the surrounding
                // text unchanged and unformatted.
                textView.setText("共"+count+"条评论");
                JSONArray data = jsonObject12.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject jsonObject = data.getJSONObject(i);
                    bean = new PinglunBean();
                    bean.name = jsonObject.getString("nickname");
                    bean.time = jsonObject.getString("create_time");
                    bean.icon = jsonObject.getString("head_img");
                    bean.conte = jsonObject.getString("comment");
                    informationBeen.add(bean);
                }
            } else {
                String return_code = jsonObject1.getString("return_code");
                Log.e("我的评论返回码", return_code+"");
                informationBeen = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析我的评论异常", e.toString());
            informationBeen = null;
        }
        return informationBeen;
    }
    /**
     * Invitation records: user_account, create_time and award_coin are copied as strings.
     */
    public static List<MyYaoqingBean> DNSMyYaoqing(String json) {
        Log.e("我的邀请json",json);
        MyYaoqingBean bean = null;
        List<MyYaoqingBean> informationBeen = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            int status = jsonObject1.getInt("status");
            if (status == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject jsonObject = data.getJSONObject(i);
                    bean = new MyYaoqingBean();
                    bean.account = jsonObject.getString("user_account");
                    bean.time = jsonObject.getString("create_time");
                    bean.qian = jsonObject.getString("award_coin");
                    informationBeen.add(bean);
                }
            } else {
                String  string = jsonObject1.getString("");
                ToastUtil.showToast(string);
                informationBeen = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析我的邀请异常", e.toString());
            informationBeen = null;
        }
        return informationBeen;
    }
    /**
     * Expects a bare JSON array, not the usual object with status and data. Any parse error
     * returns null.
     */
    public static List<JiFenBean> DNSDHJL(String json) {
        Log.e("积分记录json",json);
        JiFenBean bean = null;
        List<JiFenBean> informationBeen = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                bean= new JiFenBean();
                bean.jifen = jsonObject.getString("title");
                bean.time = jsonObject.getString("cover_id");
                bean.name = jsonObject.getString("cover_id");
                bean.shu= jsonObject.getString("cover_id");
                informationBeen.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析积分记录异常", e.toString());
            informationBeen = null;
        }
        return informationBeen;
    }

    /**
     * Each address keeps phone, address, name, city (in shiqu) and an int id.
     */
    public static List<AddressBean> DNSAddress(String json) {
        Log.e("收货地址json",json);
        AddressBean addressBean = null;
        List<AddressBean> informationBeen = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            int status = jsonObject1.getInt("status");
            if (status == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject jsonObject = data.getJSONObject(i);
                    addressBean = new AddressBean();
                    addressBean.phone = jsonObject.getString("phone");
                    addressBean.address = jsonObject.getString("address");
                    addressBean.name = jsonObject.getString("name");
                    addressBean.shiqu = jsonObject.getString("city");
                    addressBean.id = jsonObject.getInt("id");
                    informationBeen.add(addressBean);
                }
            } else {
                String return_code = jsonObject1.getString("return_code");
                Log.e("获取收货地址返回码", return_code+"");
                informationBeen = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析收货地址异常", e.toString());
            informationBeen = null;
        }
        return informationBeen;
    }

    /**
     * Reports true only when status is 1. return_code is read first, so a reply without it returns
     * false even on success.
     */
    public static boolean DNSSaveAddress(String json) {
        Log.e("保存收货地址json",json);
        boolean flag=true;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("status");
            String return_code = jsonObject.getString("return_code");
            if(status == 1){
            }else{
                 Log.e("添加收货地址返回码", return_code);
                flag=false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析收货地址失败", e.toString());
            flag=false;
        }
        return flag;
    }

    /**
     * return_code must be an int and is read before status. Without it, even a successful reply
     * returns null.
     */
    public static List<GiftInfo> DNSGiftList(String json) {
        Log.e("单个礼包列表json",json);
        GiftInfo bean =null;
        int return_code = 0;
        List<GiftInfo> informationBeen = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            int status = jsonObject1.getInt("status");
            return_code = jsonObject1.getInt("return_code");
            if (status == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject jsonObject = data.getJSONObject(i);
                    bean = new GiftInfo();
                    // The entry's id becomes gift_id here, while DNSFragmentGiftList fills id from
                    // game_id instead.
                    bean.gift_id = jsonObject.getInt("id");
                    bean.giftbag_name = jsonObject.getString("giftbag_name");
                    bean.icon = jsonObject.getString("icon");
                    bean.jieshao = jsonObject.getString("desribe");
                    bean.num= jsonObject.getString("novice_num");
                    informationBeen.add(bean);
                }
            } else {
                Log.e("礼包返回状态值", return_code+"");
                informationBeen = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析单个礼包列表异常", e.toString());
            informationBeen = null;
        }
        return informationBeen;
    }
    /**
     * Entries describe games rather than single gifts: game_id goes to id, game_name to
     * giftbag_name, and the entry's giftbag_name to jieshao.
     */
    public static List<GiftInfo> DNSFragmentGiftList(String json) {
        Log.e("Fragment礼包列表json",json);
        GiftInfo bean =null;
        List<GiftInfo> informationBeen = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            int status = jsonObject1.getInt("status");
            if (status == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject jsonObject = data.getJSONObject(i);
                    bean = new GiftInfo();
                    bean.id = jsonObject.getInt("game_id");
                    bean.giftbag_name = jsonObject.getString("game_name");
                    bean.icon = jsonObject.getString("icon");
                    bean.num= jsonObject.getString("num");
                    bean.jieshao = jsonObject.getString("giftbag_name");
                    informationBeen.add(bean);
                }
            } else {
                String return_code = jsonObject1.getString("return_code");
                Log.e("礼包列表返回码", return_code+"");
                informationBeen = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析Fragment礼包列表异常", e.toString());
            informationBeen = null;
        }
        return informationBeen;
    }
    /**
     * Category list: id and game_num are read as ints, and type_name and icon as strings. A
     * failing status shows return_code in a toast.
     */
    public static List<GameFenleiBean> DNSfenlei(String json) {
        Log.e("游戏分类json",json);
        GameFenleiBean bean =null;
        List<GameFenleiBean> informationBeen = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            int status = jsonObject1.getInt("status");
            if (status == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject jsonObject = data.getJSONObject(i);
                    bean = new GameFenleiBean();
                    bean.id = jsonObject.getInt("id");
                    bean.num = jsonObject.getInt("game_num");
                    bean.name = jsonObject.getString("type_name");
                    bean.icon= jsonObject.getString("icon");
                    informationBeen.add(bean);
                }
            } else {
                String return_code = jsonObject1.getString("return_code");
                ToastUtil.showToast("后台返回状态"+return_code);
                informationBeen = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析游戏分类异常", e.toString());
            informationBeen = null;
        }
        return informationBeen;
    }
    /**
     * Upcoming-server list. id comes from game_id, and the start_time and server_name strings are
     * stored without conversion.
     */
    public static ArrayList<AppInfo> DNSJiJiang(String json) {
        AppInfo gameInfo;
        Log.e("解析即将开服列表",json);
        ArrayList<AppInfo> gameInfos = new ArrayList<>();
        try {
            JSONObject  jsonObject1 = new JSONObject(json);
            int status = jsonObject1.getInt("status");
            if (status == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    gameInfo = new AppInfo();
                    JSONObject jsonObject = data.getJSONObject(i);
                    gameInfo.id = jsonObject.getInt("game_id");
                   gameInfo.name = jsonObject.getString("game_name");
                    gameInfo.time = jsonObject.getString("start_time");
                    gameInfo.kaifu=jsonObject.getString("server_name");
                    gameInfo.packname=jsonObject.getString("pack_name");
                    gameInfos.add(gameInfo);
                }
            } else {
                String return_code = jsonObject1.getString("return_code");
                Log.e("开服返回码",return_code+"");
                gameInfos = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析即将开服出错", e.toString());
            gameInfos = null;
        }
        return gameInfos;
    }
    /**
     * return_code is read as a string before status. Its absence makes even a successful reply
     * return null.
     */
    public static ArrayList<StartFuBean> DNSQUfu(String json) {
        StartFuBean gameInfo;
        Log.e("解析区服信息列表",json);
        ArrayList<StartFuBean> gameInfos = new ArrayList<>();
        try {
            JSONObject  jsonObject1 = new JSONObject(json);
            int status = jsonObject1.getInt("status");
            String return_code = jsonObject1.getString("return_code");
            if (status == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    gameInfo = new StartFuBean();
                    JSONObject jsonObject = data.getJSONObject(i);
                    gameInfo.time = jsonObject.getString("start_time");
                    gameInfo.qu=jsonObject.getString("server_name");
                    gameInfos.add(gameInfo);
                }
            } else {
                Log.e("游戏详情内区服状态值",return_code);
                gameInfos = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析区服信息出错", e.toString());
            gameInfos = null;
        }
        return gameInfos;
    }
    /**
     * Like DNSMyPinglun, the comments sit under data.data, but no count is shown and return_code
     * is required up front.
     */
    public static ArrayList<PinglunBean> DNSPinglun(String json) {
        PinglunBean gameInfo;
        Log.e("游戏评论json",json);
        ArrayList<PinglunBean> gameInfos = new ArrayList<>();
        try {
            JSONObject  jsonObject1 = new JSONObject(json);
            int status = jsonObject1.getInt("status");
            String return_code = jsonObject1.getString("return_code");
            if (status == 1) {
                JSONObject dataobg = jsonObject1.getJSONObject("data");
                JSONArray data = dataobg.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        gameInfo = new PinglunBean();
                    JSONObject jsonObject = data.getJSONObject(i);
                        gameInfo.icon = jsonObject.getString("head_img");
                        gameInfo.name = jsonObject.getString("nickname");
                        gameInfo.conte=jsonObject.getString("comment");
                        gameInfo.time=jsonObject.getString("create_time");
                        gameInfos.add(gameInfo);
                    }
            } else {
                Log.e("游戏评论状态值", return_code);
                gameInfos = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析游戏评论出错", e.toString());
            gameInfos = null;
        }
        return gameInfos;
    }
    /**
     * Discount-zone games use the same fields as DNSGameFenList except ratio. game_score is
     * truncated to an int.
     */
    public static ArrayList<AppInfo> DNSZheKou(String json) {
        AppInfo gameInfo;
        Log.e("折扣专区游戏列表",json);
        ArrayList<AppInfo> gameInfos = new ArrayList<>();
        try {
            JSONObject  jsonObject1 = new JSONObject(json);
            int status = jsonObject1.getInt("status");
            if (status == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                     gameInfo = new AppInfo();
                    JSONObject jsonObject = data.getJSONObject(i);
                   gameInfo.id = jsonObject.getInt("id");
                    gameInfo.name = jsonObject.getString("game_name");
                    gameInfo.iconurl=jsonObject.getString("icon");
                    gameInfo.DownNum = jsonObject.getInt("dow_num");
                    gameInfo.rating= jsonObject.getInt("game_score");
                    gameInfo.packname=jsonObject.getString("pack_name");
                    gameInfo.size = jsonObject.getString("game_size");
                    gameInfo.features= jsonObject.getString("features");
                    gameInfo.discount=jsonObject.getString("discount");
                    gameInfos.add(gameInfo);
                }
            } else {
                String return_code = jsonObject1.getString("return_code");
                Log.e("折扣专区返回码",return_code+"");
                gameInfos = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析折扣游戏出错", e.toString());
            gameInfos = null;
        }
        return gameInfos;
    }
    /**
     * Starts at 10.0 and keeps that value on a failing status or a JSON error. A reply with status
     * 1 and data 8.5 returns 8.5; status 0 shows msg and returns 10.0.
     */
    public static Double DNSDiscount(String json) {
        Log.e("获取折扣json",json);
        Double d=10.0;
        try {
            JSONObject  jsonObject1 = new JSONObject(json);
            int status = jsonObject1.getInt("status");
            if (status == 1) {
                // getDouble also accepts a numeric string, so data "8.5" parses the same as 8.5.
                d = jsonObject1.getDouble("data");
            }else{
                String msg = jsonObject1.getString("msg");
                ToastUtil.showToast(msg);

            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("获取折扣错误", e.toString());
        }
        return d;
    }

    /**
     * Builds one LinkAgeInfo per game. The name goes through Utils.getJieQu before it is stored,
     * and return_code is required before status is checked.
     */
    public static List<LinkAgeInfo> DNSGameCanPay(String json) {
        Log.e("获取可代充游戏列表json",json);
        List<LinkAgeInfo> carouselFigures = new ArrayList<LinkAgeInfo>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("status");
            String msg = jsonObject.getString("return_code");
            if(status == 1){
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for(int i=0;i<jsonArray.length();i++){
                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                    LinkAgeInfo linkAgeInfo = new LinkAgeInfo();
                    linkAgeInfo.id = jsonObject2.getInt("game_id");
                    String game_name = jsonObject2.getString("game_name");
                    linkAgeInfo.name= Utils.getJieQu(game_name);
                    carouselFigures.add(linkAgeInfo);
                }
            }else{
                Log.e("获取代充游戏返回码",msg);
                carouselFigures=null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("获取可代充游戏列表json出错", e.toString());
            carouselFigures=null;
        }
        return carouselFigures;
    }
    /**
     * Posting a comment: status 1 shows a fixed pending-review toast and returns true. Any other
     * status shows return_code and returns false.
     */
    public static boolean DNSPiNGLUN( String json){
        Log.e("发表游戏评论json",json);
            boolean flag=true;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("status");
             String return_code= jsonObject.getString("return_code");
            if (status == 1) {
                ToastUtil.showToast("提交成功等待审核");
            }else{
                ToastUtil.showToast(return_code);
                flag=false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析游戏评论失败", e.toString());
            flag=false;
        }
            return flag;
    }
    /**
     * Same flow as DNSRegister: the return value is return_code, or 0 on any failure. On success
     * the table is cleared and a single user with id 1 is saved.
     */
    public static int DNSLogin(String json){
        Log.e("用户登录json",json);
        int i=0;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("status");
            i = jsonObject.getInt("return_code");
            if (status == 1) {
                UserInfo userinfo = new UserInfo();
                JSONObject data = jsonObject.getJSONObject("data");
                userinfo.account = data.getString("account");
                userinfo.nickname = data.getString("nickname");
                // Login stores head_img and balance, which registration does not, and does not
                // read sex.
                userinfo.tou = data.getString("head_img");
                userinfo.balance = data.getString("balance");
                userinfo.token = data.getString("token");
                userinfo.id=1;
                DbManager db = DbUtils.getDB();
                db.delete(UserInfo.class);
                db.saveOrUpdate(userinfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析用户登录失败", e.toString());
            i=0;
        }
        return i;
    }
    /**
     * return_code is shown as a toast before status is checked, so the user sees it on success as
     * well as failure.
     */
    public static boolean DNSForget( String json){
        Log.e("忘记密码json",json);
        boolean flag=true;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("status");
            String return_code = jsonObject.getString("return_code");
            ToastUtil.showToast(return_code);
            if (status == 1) {
            }else{
                flag=false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("忘记密码json", json);
            flag=false;
        }
        return flag;
    }
    /**
     * Shows return_code as a toast, then on status 1 copies data onto the current login user. It
     * empties the table and saves that user back with id 1.
     */
    public static boolean DNSGengxin( String json){
        Log.e("更新用户信息json",json);
        boolean flag=true;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("status");
            String return_code = jsonObject.getString("return_code");
            ToastUtil.showToast(return_code);
            if (status == 1) {
                // The user is loaded before the table is emptied, so fields not in data, such as
                // token, are carried over into the new row.
                UserInfo userinfo = Utils.getLoginUser();
                JSONObject data = jsonObject.getJSONObject("data");
                userinfo.account = data.getString("account");
                userinfo.nickname = data.getString("nickname");
                userinfo.tou = data.getString("head_img");
                userinfo.balance = data.getString("balance");
                userinfo.phone = data.getString("phone");
                userinfo.sex = data.getInt("sex");
                userinfo.id=1;
                DbManager db = DbUtils.getDB();
                db.delete(UserInfo.class);
                db.saveOrUpdate(userinfo);
            }else{
                flag=false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("更新用户信息json", json);
            flag=false;
        }
        return flag;
    }
    //解析游戏详情页面
    public static AppInfo DNSGameDel( String json){
        // Builds the detail-page AppInfo. is_collect goes into Collection as an int. Screenshot
        // URLs are appended to app.jietu in reply order.
        Log.e("游戏详情页面json",json);
         AppInfo app;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("status");
            if (status == 1) {
                JSONObject data = jsonObject.getJSONObject("data");
                 app = new AppInfo();
                 app.name=data.getString("game_name");
                app.iconurl=data.getString("icon");
                app.DownNum=data.getInt("dow_num");
                app.id=data.getInt("id");
                app.Collection=data.getInt("is_collect");
                app.size=data.getString("game_size");
                app.introduce=data.getString("introduction");
                app.features=data.getString("features");
                app.fanli=data.getString("ratio");
                app.discount=data.getString("discount");
                app.rating=data.getInt("game_score");
                //拆解listjietu
                JSONArray screenshot = data.getJSONArray("screenshot");
                for(int i=0;i<screenshot.length();i++){
                    String string = screenshot.getString(i);
                    app.jietu.add(string);
                }
            }else{
                // The toast shows the numeric status, not a server message.
                ToastUtil.showToast("后台返回状态值" + status);
                app=null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析游戏详情页面异常", e.toString());
            app=null;
        }
        return app;
    }
    /**
     * No log is written on a JSON error; the method simply returns false.
     */
    public static boolean DNSChagePass( String json){
        Log.e("修改密码json",json);
        boolean flag =true;
    try {
        JSONObject jsonObject = new JSONObject(json);
        int status = jsonObject.getInt("status");
        if (status == 1) {
            ToastUtil.showToast( "修改成功");
        }else{
            String return_code = jsonObject.getString("return_code");
            ToastUtil.showToast(return_code);
            flag=false;
        }
    } catch (JSONException e) {
        e.printStackTrace();
        flag=false;
    }
        return flag;
}
    /**
     * True only on status 1. Otherwise return_code is shown and false is returned.
     */
    public static boolean DNSShou( String json){
        Log.e("是否收藏json",json);
        boolean flag=true;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("status");
            if (status == 1) {
            }else{
                String return_code = jsonObject.getString("return_code");
                ToastUtil.showToast(return_code);
                flag=false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("是否收藏出错", e.toString());
            flag=false;
        }
        return flag;
    }
    /**
     * Returns the data string on status 1. It returns null both when status differs, after a
     * return_code toast, and when parsing fails.
     */
    public static String DNSLingQu( String json){
        Log.e("领取激活码json",json);
        String code=null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("status");
            if (status == 1) {
                    code = jsonObject.getString("data");
            }else{
                String return_code = jsonObject.getString("return_code");
                ToastUtil.showToast(return_code);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return code;
    }
    /**
     * On success, the local login user's age_status is set to 2 and saved without re-reading it
     * from the server.
     */
    public static boolean DNSYanZheng(String json){
        Log.e("验证身份证号真实姓名json",json);
        boolean flag=true;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("status");
            if (status == 1) {
                ToastUtil.showToast("提交成功");
                UserInfo loginUser= Utils.getLoginUser();
                loginUser.age_status=2;
                DbManager db = DbUtils.getDB();
                db.saveOrUpdate(loginUser);
            }else{
                // On failure the message shown comes from the data field, not from return_code or
                // msg.
                String data = jsonObject.getString("data");
                ToastUtil.showToast(data);
                flag=false;
            }
        } catch (Exception e) {
            // Catching Exception also covers a null login user or a database error, and both
            // return false.
            Log.d("验证身份证号真实姓名失败", e.toString());
            flag=false;
        }
        return flag;
    }
    /**
     * return_code must be an int and is read before status. Each record carries gift and game
     * names, validity times, the novice code (in jihuoma) and gift_id.
     */
    public static List<GiftInfo> DNSGiftJL(String json) {
        Log.e("礼包记录json",json);
        GiftInfo bean =null;
        int status1 = 0;
        List<GiftInfo> informationBeen = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            int status = jsonObject1.getInt("status");
            status1= jsonObject1.getInt("return_code");
            if (status == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject jsonObject = data.getJSONObject(i);
                    bean = new GiftInfo();
                    bean.giftbag_name = jsonObject.getString("gift_name");
                    bean.game_name = jsonObject.getString("game_name");
                    bean.icon = jsonObject.getString("icon");
                    bean.start_time = jsonObject.getString("start_time");
                    bean.end_time = jsonObject.getString("end_time");
                    bean.jihuoma= jsonObject.getString("novice");
                    bean.gift_id= jsonObject.getInt("gift_id");
                    informationBeen.add(bean);
                }
            } else {
                Log.e("礼包记录状态值", status1+"");
                informationBeen = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析礼包记录异常", e.toString());
            informationBeen = null;
        }
        return informationBeen;
    }

    /**
     * Product list: id is an int, and good_name, cover and price are strings. return_code is
     * required even on success.
     */
    public static List<ShopBean> DNSShopList(String json) {
        Log.e("商品列表json",json);
        ShopBean bean =null;
        int status1 = 0;
        List<ShopBean> informationBeen = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            int status = jsonObject1.getInt("status");
            status1= jsonObject1.getInt("return_code");
            if (status == 1) {
                JSONArray data = jsonObject1.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject jsonObject = data.getJSONObject(i);
                    bean = new ShopBean();
                    bean.id=jsonObject.getInt("id");
                    bean.name = jsonObject.getString("good_name");
                    bean.icon = jsonObject.getString("cover");
                    bean.price = jsonObject.getString("price");
                    informationBeen.add(bean);
                }
            } else {
                Log.e("商品列表状态值", status1+"");
                informationBeen = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析商品列表异常", e.toString());
            informationBeen = null;
        }
        return informationBeen;
    }
    /**
     * Returns a single AddressBean from the data object, with the same fields as one DNSAddress
     * entry, or null.
     */
    public static AddressBean DNSDefAddress(String json) {
        Log.e("默认收货地址json",json);
        AddressBean addressBean =null;
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            int status = jsonObject1.getInt("status");
            if (status == 1) {
                JSONObject data = jsonObject1.getJSONObject("data");
                    addressBean = new AddressBean();
                    addressBean.phone = data.getString("phone");
                    addressBean.address = data.getString("address");
                    addressBean.name = data.getString("name");
                    addressBean.shiqu = data.getString("city");
                    addressBean.id = data.getInt("id");
            } else {
                String return_code = jsonObject1.getString("return_code");
                Log.e("默认收货地址返回码", return_code);
                addressBean = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析收货地址异常", e.toString());
            addressBean=null;
        }
        return addressBean;
    }

    /**
     * True on status 1. Otherwise return_code is shown as a toast and false is returned. A parse
     * error logs the raw reply.
     */
    public static boolean DNSBuyshop( String json){
        Log.e("购买商品json",json);
        boolean flag=true;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("status");
            if (status == 1) {
            }else{
                String return_code = jsonObject.getString("return_code");
                ToastUtil.showToast(return_code);
                flag=false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析购买商品异常", json);
            flag=false;
        }
        return flag;
    }
    /**
     * Copies title, icon, content and url into a ShareInfo. Any failure returns null.
     */
    public static ShareInfo DNSShare( String json){
        Log.e("获取分享json",json);
        ShareInfo shareinfo=null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("status");
            if (status == 1) {
                JSONObject data = jsonObject.getJSONObject("data");
                 shareinfo = new ShareInfo();
                 shareinfo.title=data.getString("title");
                 shareinfo.logoUrl=data.getString("icon");
                 shareinfo.text=data.getString("content");
                 shareinfo.shareUrl=data.getString("url");
            }else{
                String return_code = jsonObject.getString("return_code");
                Log.e("获取分享信息返回码", return_code);
                shareinfo=null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            shareinfo=null;
        }
        return shareinfo;
    }
    //解析H5游戏的进入地址
    public static H5Game DNSH5GameUrl(String json) {
        // On a status other than 1 the result stays null after logging return_code. A missing
        // return_code is caught the same way.
        Log.e("H5游戏地址json", json);
        H5Game h5Game = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("status");
            if (status == 1) {
                JSONObject data = jsonObject.getJSONObject("data");
                h5Game = new H5Game();
                h5Game.id = data.getInt("id");
                h5Game.url = data.getString("url");
            } else {
                Log.e("H5游戏地址返回码", jsonObject.getString("return_code"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析H5游戏地址异常", e.toString());
            h5Game = null;
        }
        return h5Game;
    }
    //解析游戏的活动列表
    public static ArrayList<InformationActivity> DNSInformationActivity(String json) {
        // Same structure as DNSInformation but produces InformationActivity items. create_time is
        // converted through MCUtils.getDataYMD.
        InformationActivity bean;
        Log.e("解析游戏活动", json);
        ArrayList<InformationActivity> activities = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            int status = jsonObject1.getInt("status");
            if (status == 1) {
                JSONArray jsonArray = jsonObject1.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    bean = new InformationActivity();
                    bean.id = jsonObject.getInt("id");
                    bean.title = jsonObject.getString("title");
                    bean.icon = jsonObject.getString("cover");
                    bean.time = MCUtils.getDataYMD(jsonObject.getString("create_time"));
                    bean.url = jsonObject.getString("url");
                    bean.introduce = jsonObject.getString("description");
                    activities.add(bean);
                }
            } else {
                Log.e("游戏活动返回码", jsonObject1.getString("return_code"));
                activities = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析游戏活动异常", e.toString());
            activities = null;
        }
        return activities;
    }
}
