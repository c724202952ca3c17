/*
 * Turns task beans from the bridge into two results. filterTasks flattens the tasks of every
 * group, keeps those whose names contain a decoded string, wraps each as a SignTaskItem and puts
 * ready tasks first. fillCoinWithdrawState reads the user's panels and two tasks found by exact
 * name, then writes the rate, left count, ratio, withdraw level, eligibility and progress into the
 * static CoinWithdrawState. Any value missing from the input keeps the value already held there,
 * which starts as that class's defaults. The filled state is then posted on the default EventBus
 * and returned.
 */
package app.coin.task.util;

import com.weldeza.bridge.coin.PanelsItemBean;
import com.weldeza.bridge.coin.StatusBean;
import com.weldeza.bridge.coin.TaskInfoEntity;
import com.weldeza.bridge.coin.TaskInfoItemBean;
import com.weldeza.bridge.coin.TasksItemBean;
import com.weldeza.bridge.coin.WithdrawBean;
import com.weldeza.bridge.coin.WithdrawInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.loader.Texts;

public final class CoinTaskInfoParser {
    public static final List<SignTaskItem> filterTasks(ArrayList<TaskInfoItemBean> taskInfo) {
        // A null list makes this check throw before any work is done.
        Intrinsics.checkNotNullParameter(taskInfo, Texts.decode(""));
        ArrayList<TasksItemBean> merged = new ArrayList<>();
        Iterator<TaskInfoItemBean> iterator = taskInfo.iterator();
        while (iterator.hasNext()) {
            Iterable tasks = iterator.next().getTasks();
            Collection matched = new ArrayList();
            Iterator taskIterator = tasks.iterator();
    
            Object task;
            Object element;
            while (taskIterator.hasNext()) {
                task = element = taskIterator.next();
                // Case-sensitive substring test, because ignoreCase is false.
                if (StringsKt.contains(((TasksItemBean) task).getTaskName(), Texts.decode(""), false)) {
                    matched.add(element);
                }
            }
    
            // Groups are read in list order and their matches appended, so the result keeps the
            // input order before sorting.
            merged.addAll(matched);
        }
    
        ArrayList<SignTaskItem> infoList = new ArrayList<>();

        for (TasksItemBean task : merged) {
            // Each matched task must have a status, because every field is read from getStatus()
            // without a null check.
            infoList.add(new SignTaskItem(

            task.getStatus().getNow_time(), task.getStatus()
                .getDouble_flag(), task.getStatus().getStart_hour(), task.getStatus().getWait_seconds(), task.getTaskName()

            ));
        }

        // Only lists with two or more items are sorted.
        if (infoList.size() > 1) {
            kotlin.collections.CollectionsKt.sortWith(

                infoList, (Comparator) (
                        new Comparator() {
                            @Override
                            public final int compare(Object first, Object second) {
                                // Boolean false orders before true, so tasks with waitSeconds of
                                // zero or more come first and negative ones last. The sort is
                                // stable, so waits of -1, 30 and 0 become 30, 0, -1.
                                return kotlin.comparisons.ComparisonsKt.compareValues(
                                        Boolean.valueOf(((SignTaskItem) first).getWaitSeconds() < 0),
                                        Boolean.valueOf(((SignTaskItem) second).getWaitSeconds() < 0));
                            }
                        }
                    )
            );
        }

        return infoList;
    }

    public static final CoinWithdrawState fillCoinWithdrawState(TaskInfoEntity taskInfo) {
        CoinWithdrawState helper;
        double ratio;
    
        // A null entity makes this check throw before any state is changed.
        Intrinsics.checkNotNullParameter(taskInfo, Texts.decode(""));
        Iterator iterator = taskInfo.getUserInfo().getPanels().iterator();
    
        // value of the first panel with type 1
        Object panelsItemBean;
        do {
            if (!iterator.hasNext()) {
                panelsItemBean = null;
                break;
            }
    
            panelsItemBean = iterator.next();
        } while (((PanelsItemBean) panelsItemBean).getType() != 1);
    
        PanelsItemBean panelsItemBean1 = (PanelsItemBean) panelsItemBean;
    
        // Null when no panel has type 1 or that panel's value is null.
        String panelValue = (panelsItemBean1 != null) ? panelsItemBean1.getValue() : null;
    
        CoinWithdrawState.instance.setWithdrawed(taskInfo.getUserInfo().isWthdrawed());
    
        helper = CoinWithdrawState.instance;
    
        // Keeps the previous panel value instead of passing null, which setPanelValue would
        // reject.
        helper.setPanelValue(panelValue == null ? helper.getPanelValue() : panelValue);
    
        // The two holders receive the tasks matching two different decoded names, and each starts
        // empty.
        Ref.ObjectRef<TasksItemBean> withdrawableApp = new Ref.ObjectRef<>(), rate = new Ref.ObjectRef<>();
    
        // Each lookup runs only while its holder is still empty, so the first match across all
        // groups wins. The loop stops once both tasks are found.
        for (TaskInfoItemBean taskInfoItemBean : taskInfo.getTaskInfo()) {
            if (withdrawableApp.element == null) {
                Iterator<TasksItemBean> iterator2 = taskInfoItemBean.getTasks().iterator();
                TasksItemBean found;
    
                // Scans one group for an exact name match and leaves found null when none matches.
                do {
                    if (!iterator2.hasNext()) {
                        found = null;
                        break;
                    }
    
                    found = iterator2.next();
                } while (!Intrinsics.areEqual((Object) found.getTaskName(), (Object) Texts.decode("")));
    
                withdrawableApp.element = found;
            }
    
            if (rate.element == null) {
                Iterator<TasksItemBean> iterator1 = taskInfoItemBean.getTasks().iterator();
                TasksItemBean found;
    
                do {
                    if (!iterator1.hasNext()) {
                        found = null;
                        break;
                    }
    
                    found = iterator1.next();
                } while (!Intrinsics.areEqual((Object) found.getTaskName(), (Object) Texts.decode("")));
    
                rate.element = found;
            }
    
            if (withdrawableApp.element != null && rate.element != null) {
                break;
            }
        }
    
        // The rate, the withdrawn map and the daily withdraw entry all come from the task in
        // withdrawableApp. The left count comes from the task in rate.
        TasksItemBean rateTask = (TasksItemBean) withdrawableApp.element;
        StatusBean rateStatus;
        Integer withdrawableApp1;
        if (rateTask != null && (rateStatus = rateTask.getStatus()) != null) {
            withdrawableApp1 = rateStatus.getRate();
        } else {
            withdrawableApp1 = null;
        }
                
        // The status rate is scaled by 100, so 120 becomes 12000. Without a status rate the
        // current value stays, which starts at 10000.
        CoinWithdrawState.instance.setRate((withdrawableApp1 != null) ? withdrawableApp1.intValue() * 100 : CoinWithdrawState.instance
                .getRate());
    
        TasksItemBean taskItem = (TasksItemBean) rate.element;
        StatusBean countStatus;
        Integer leftCount;
        if (taskItem != null && (countStatus = taskItem.getStatus()) != null) {
            leftCount = countStatus.getLeftCount();
        } else {
            leftCount = null;
        }
    
        // Falls back to the current left count, which starts at 50.
        int newLeftCount = (leftCount != null) ? leftCount.intValue() : CoinWithdrawState.instance.getLeftCount();
    
        CoinWithdrawState.instance.setLeftCount(newLeftCount);
        // Panel value "5000" divided by rate 10000 gives 0.5. The stored BigDecimal is cut to two
        // decimals with DOWN, so 0.4567 becomes 0.45. A panel value that is not numeric makes
        // parseDouble throw NumberFormatException. A rate of 0 gives an infinite or NaN quotient,
        // which makes new BigDecimal throw.
        ratio = Double.parseDouble(CoinWithdrawState.instance.getPanelValue()) / CoinWithdrawState.instance.getRate();
    
        (CoinWithdrawState.instance)

        .setRatio(new BigDecimal(ratio).setScale(2, RoundingMode.DOWN));

        // Unlike the other fields, the withdrawn map is set to null when the task or its status is
        // missing, not kept.
        TasksItemBean withdrawnTask = (TasksItemBean) withdrawableApp.element;
        StatusBean withdrawnStatus;
        Map<String, Object> withdrawn;
        if (withdrawnTask != null && (withdrawnStatus = withdrawnTask.getStatus()) != null) {
            withdrawn = withdrawnStatus.getWithdrawn();
        } else {
            withdrawn = null;
        }

        (CoinWithdrawState.instance).setWithdrawn(
            withdrawn
        );
    
        // 100000.0 is the threshold used when there is no daily withdraw entry.
        double need = 100000.0D;
        WithdrawBean withdrawBean = null;
        // Takes the first daily entry, or null when the list is empty or any link in the chain is
        // null.
        TasksItemBean dailyTask = (TasksItemBean) withdrawableApp.element;
        if (dailyTask != null) {
            StatusBean dailyStatus = dailyTask.getStatus();
            if (dailyStatus != null) {
                WithdrawInfo withdrawInfo = dailyStatus.getWithdrawInfo();
                if (withdrawInfo != null) {
                    ArrayList<WithdrawBean> daily = withdrawInfo.getDaily();
                    if (daily != null) {
                        withdrawBean = CollectionsKt.getOrNull(daily, 0);
                    }
                }
            }
        }
    
        // Stored even when null, which clears any earlier entry.
        CoinWithdrawState.instance.setWithdrawBean(withdrawBean);
    
        if (withdrawBean != null) {
            // A level of 30 gives a threshold of 0.3.
            need = withdrawBean.getLevel() / 100.0D;
        }
    
        // Uses the untruncated double ratio, not the two-decimal value stored above. Ratio 0.5
        // against 0.3 gives true.
        CoinWithdrawState.instance.setCanWithdraw(ratio >= need);
    
        // progress towards the first daily withdrawal level, capped at 100
        int progress = (int) (ratio / need * 100);
    
        // Ratio 0.15 against 0.3 gives 50. Ratio 0.5 against 0.3 gives 166, which is capped to
        // 100. There is no lower bound.
        CoinWithdrawState.instance.setProgress(progress <= 100 ? progress : 100);
    
        // Subscribers receive the shared singleton itself, so later calls change what they hold.
        org.greenrobot.eventbus.EventBus.getDefault().post(
            CoinWithdrawState.instance
        );
    
        return CoinWithdrawState.instance;
    }

}
