/*
 * Stores integers delivered as main-thread messages: the what code picks one of three storage keys
 * and arg1 is written under it.
 */
package app.stepcount.target;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.loader.Texts;

import app.store.mmkv.MmkvHolder;

public final class MessageHandler extends Handler
{
    public MessageHandler()
    {
        // Binding to the main looper runs handleMessage on the UI thread whichever thread sends
        // the message.
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        int i = msg.what;
        // Each known message code stores arg1 under its own key
        switch (i)
        {
            case 10000:
                MmkvHolder.Companion.putInt(Texts.decode("HjFEURwJW0A="), msg.arg1);
                break;
            case 10001:
                MmkvHolder.Companion.putInt(Texts.decode("HjFAQBAe"), msg.arg1);
                break;
            case 10002:
                MmkvHolder.Companion.putInt(Texts.decode("HjFBQRs="), msg.arg1);
                // Any other what code falls through and nothing is stored.
                break;
        }
    }
}
