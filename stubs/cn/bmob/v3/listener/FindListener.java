// Stand-in for the Bmob cloud SDK (cn.bmob.v3): answer of BmobQuery.findObjects, on the main thread.
// As in the SDK, the table is the type argument of the (anonymous) listener subclass.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

import java.util.List;

public abstract class FindListener<T> {
    public abstract void done(List<T> list, BmobException e);
}
