package com.app.image.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

public final class AppInfo {
    @NonNull
    public static AccountState accountState(@NonNull Context context) {
        return (AccountState) Glide.with(context);
    }
}
