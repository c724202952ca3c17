package app.store2;

import androidx.lifecycle.MutableLiveData;

import app.common.response.ApiResponse;

/** 承载 ApiResponse 的 LiveData */
public final class StateLiveData<T> extends MutableLiveData<ApiResponse<T>> {}
