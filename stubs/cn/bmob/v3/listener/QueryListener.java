// Stand-in for the Bmob cloud SDK (cn.bmob.v3): answer of BmobQuery.getObject, on the main thread.
// As in the SDK, the table is the type argument of the (anonymous) listener subclass.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class QueryListener<T> {
    public abstract void done(T object, BmobException e);
}
