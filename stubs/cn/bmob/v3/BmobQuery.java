// Stand-in for the Bmob cloud SDK (cn.bmob.v3): not served by any registry. Queries the in-memory cloud (see
// Cloud); the table is the bean class named by the listener, as in the SDK.
package cn.bmob.v3;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.QueryListener;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BmobQuery<T> {
    private final Map<String, Object> where = new LinkedHashMap<>();
    private int limit = 10;

    public BmobQuery<T> addWhereEqualTo(String key, Object value) {
        where.put(key, value);
        return this;
    }

    public BmobQuery<T> setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public void findObjects(final FindListener<T> listener) {
        Class<T> type = Cloud.typeOf(listener);
        final List<T> list = new ArrayList<>();
        for (JsonObject row : Cloud.find(type.getSimpleName(), where, limit)) {
            list.add(Cloud.GSON.fromJson(row, type));
        }
        Cloud.answer(new Runnable() {
            @Override
            public void run() {
                listener.done(list, null);
            }
        });
    }

    public void getObject(final String objectId, final QueryListener<T> listener) {
        Class<T> type = Cloud.typeOf(listener);
        JsonObject row = Cloud.get(type.getSimpleName(), objectId);
        final T object = row == null ? null : Cloud.GSON.fromJson(row, type);
        Cloud.answer(new Runnable() {
            @Override
            public void run() {
                listener.done(object, object == null ? new BmobException(101, "object not found for " + objectId + ".") : null);
            }
        });
    }
}
