// Stand-in for the Bmob cloud SDK (cn.bmob.v3): not served by any registry. A row of the table named after
// the bean's class; save stores it in the in-memory cloud (see Cloud).
package cn.bmob.v3;

import cn.bmob.v3.listener.SaveListener;

import com.google.gson.JsonObject;

public class BmobObject {
    private String objectId;
    private String createdAt;
    private String updatedAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public void save(final SaveListener<String> listener) {
        JsonObject row = Cloud.GSON.toJsonTree(this).getAsJsonObject();
        final String id = Cloud.save(getClass().getSimpleName(), row);
        objectId = id;
        createdAt = updatedAt = row.get("createdAt").getAsString();
        Cloud.answer(new Runnable() {
            @Override
            public void run() {
                listener.done(id, null);
            }
        });
    }
}
