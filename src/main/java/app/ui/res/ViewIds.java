package app.ui.res;

public final class ViewIds {
    public static final int recyclerView = R.id.recyclerView;
    public static final int tvHost = R.id.tvHost;
    public static final int txtCandidateCounters = R.id.txtCandidateCounters;
    public static final int layReset = R.id.layReset;
    public static final int linCounter = R.id.linCounter;
    public static final int txtDatePostCaption = R.id.txtDatePostCaption;
    public static final int txtDocNumberCaption = R.id.txtDocNumberCaption;
    public static final int layCancel = R.id.layCancel;
    public static final int RecyclerView = R.id.RecyclerView;
    public static final int search = R.id.search;
    public static final int products = R.id.products;
    public static final int txtSenderCaption = R.id.txtSenderCaption;
    public static final int layOK = R.id.layOK;
    public static final int swipeRefresh = R.id.swipeRefresh;
    public static final int tvProcessVersion = R.id.tvProcessVersion;
    public static final int tvBranchUU5 = R.id.tvBranchUU5;
    public static final int cancel = R.id.cancel;
    public static final int btnOK = R.id.btnOK;
    public static final int tvProcessPositionUU5 = R.id.tvProcessPositionUU5;
    public static final int txtCandidateState = R.id.txtCandidateState;
    public static final int tvProcessUU5 = R.id.tvProcessUU5;
    public static final int txtCandidateTrackNumber = R.id.txtCandidateTrackNumber;
    public static final int image = R.id.image;
    public static final int txtCandidateCounterCode = R.id.txtCandidateCounterCode;
    public static final int tvRef = R.id.tvRef;
    public static final int address = R.id.address;
    public static final int txtCounterUid = R.id.txtCounterUid;
    public static final int clear = R.id.clear;
    public static final int dateContainer = R.id.dateContainer;
    public static final int tvProcessPositionVersionUU5 = R.id.tvProcessPositionVersionUU5;
    public static final int txtCandidateResult = R.id.txtCandidateResult;
    public static final int layScanner = R.id.layScanner;
    public static final int clearHistory = R.id.clear_history;
}
