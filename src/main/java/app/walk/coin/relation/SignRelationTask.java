/*
 * Sends a sign request that carries both an amount and a withdraw bean through RelationTaskApi.
 * All ten values are fixed at construction. fillParams packs seven of them into a
 * WithDrawParamsBean and nests it in a content bean with the amount, the title and a key from
 * encodeKey. It then puts that bean into the map as a Gson JSON string, together with slotEight
 * and a random five-character string. fetch posts the map returned by buildParams.
 */
package app.walk.coin.relation;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.weldeza.bridge.coin.SignRelationTaskBean;
import com.weldeza.stepcount.coin.params.SignTaskParamsContentBean;
import com.weldeza.stepcount.coin.params.WithDrawParamsBean;

import app.cache.request.api.PageLoader;
import app.common.response.ApiResponse;
import app.walk.core.coin.util.RandomString;
import app.loader.Texts;

import kotlin.jvm.internal.DefaultConstructorMarker;

import retrofit2.Call;
import retrofit2.Retrofit;


public final class SignRelationTask extends PageLoader<SignRelationTaskBean> {
    public final double amount;

    public final String title;

    public final String slotTwenty;

    public final String slotTwentyFour;

    public final String slotFifteen;

    public final int slotEighteen;

    public final String slotEight;

    public final int slotSeventeen;

    public final String slotTwelve;

    public final int slotNineteen;

    public SignRelationTask(
        double amount,
        String title,
        String slotTwenty,
        String slotTwentyFour,
        String slotFifteen,
        int slotEighteen,
        String slotEight,
        int slotSeventeen,
        String slotTwelve,
        int slotNineteen
    ) {
        super();

        this.amount = amount;
        this.title = title;
        this.slotTwenty = slotTwenty;
        this.slotTwentyFour = slotTwentyFour;
        this.slotFifteen = slotFifteen;
        this.slotEighteen = slotEighteen;
        this.slotEight = slotEight;
        this.slotSeventeen = slotSeventeen;
        this.slotTwelve = slotTwelve;
        this.slotNineteen = slotNineteen;
    }

    // Default-argument constructor: bits 0x80, 0x100 and 0x200 of defaultsMask select the
    // defaults for slotSeventeen, slotTwelve and slotNineteen.
    public SignRelationTask(
        double amount,
        String title,
        String slotTwenty,
        String slotTwentyFour,
        String slotFifteen,
        int slotEighteen,
        String slotEight,
        int slotSeventeen,
        String slotTwelve,
        int slotNineteen,
        int defaultsMask,
        DefaultConstructorMarker marker
    ) {
        // Only bits 0x80, 0x100 and 0x200 are tested, and any other bits have no effect. Example:
        // a mask of 0x180 gives slotSeventeen 4 and the decoded default for slotTwelve, while
        // slotNineteen keeps the value passed in.
        this(
            amount,
            title,
            slotTwenty,
            slotTwentyFour,
            slotFifteen,
            slotEighteen,
            slotEight,
            (defaultsMask & 0x80) != 0 ? 4 : slotSeventeen,
            (defaultsMask & 0x100) != 0 ? Texts.decode("") : slotTwelve,
            (defaultsMask & 0x200) != 0 ? 1 : slotNineteen
        );
    }

    @Override
    public Call<ApiResponse<SignRelationTaskBean>> fetch(Retrofit retrofit) {
        return retrofit.create(RelationTaskApi.class).postRelationTask(this.buildParams());
    }

    @Override
    public void fillParams(ArrayMap<String, Object> arr) {
        super.fillParams(arr);

        // The argument order here differs from the field order (slotFifteen comes before
        // slotSeventeen, and slotTwentyFour after it), so keep it matched to WithDrawParamsBean's
        // parameters when editing.
        WithDrawParamsBean withDrawParamsBean = new WithDrawParamsBean(
            this.slotTwenty,
            this.slotFifteen,
            this.slotSeventeen,
            this.slotTwentyFour,
            this.slotTwelve,
            this.slotEighteen,
            this.slotNineteen
        );

        // The amount goes in both as a plain value and through encodeKey, so both are derived from
        // the same double.
        SignTaskParamsContentBean signTaskParamsContentBean = new SignTaskParamsContentBean(this.amount, this.title, this.encodeKey(this.amount), withDrawParamsBean, null, null, 48, null);

        // slotEight, not title, fills this entry; title travels only inside the JSON.
        arr.put(Texts.decode(""), this.slotEight);
        arr.put(Texts.decode(""), RandomString.INSTANCE.generate(5));
        String json = new Gson().toJson(signTaskParamsContentBean).toString();

        arr.put(Texts.decode(""), json);
    }
}
