package app.identity;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.UUID;

import app.device.util.Codec;
import app.device.util.ProviderAccess;
import app.device.util.SharedPrefs;
import app.loader.Texts;

public class DeviceIds {

    public static String generateId() {

        return Codec.encodeString(UUID.randomUUID().toString());
    }

    public static HashMap<String, String> collectIds(Context context) {

        HashMap<String, String> list = new HashMap<>();

        boolean isOpen = ProviderAccess.isRegistered(context);

        list.put(Texts.decode(""),
                isOpen ? Texts.decode(""): Texts.decode(""));

        boolean lastOpen = SharedPrefs.getBoolean3(context, Texts.decode(""), false);

        String id = SharedPrefs.getString3(context, Texts.decode(""), null);

        boolean needSave = false;

        // a changed state invalidates the stored id
        if (lastOpen != isOpen) {

            id = generateId();
            needSave = true;
            SharedPrefs.putBoolean(context, Texts.decode(""), isOpen);
        }

        if (TextUtils.isEmpty(id)) {

            id = generateId();
            needSave = true;
        }

        if (needSave) {

            SharedPrefs.putString(context, Texts.decode(""), id);
        }

        list.put(Texts.decode(""), id);

        return list;
    }
}
