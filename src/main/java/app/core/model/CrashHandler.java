package app.core.model;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.crashrecovery.service.CrashRecoveryService;
import org.crashrecovery.service.CrashUploadActivity;

import app.core.util.AppCrashConfig;
import app.handler.HandlerWrapper;
import app.startup.CrashInfo;
import app.common.core.io.IoUtils;
import app.common.core.io.IoUtils.UploadMode;
import app.loader.Texts;
import sdk.core.callback.CrashHandlerBase;
import sdk.core.callback.CrashHandlerBase.Result;
import sdk.core.callback.CrashMetadata;
import bolts.Continuation;
import bolts.Task;

/**
 * Глобальный обработчик необработанных исключений: сохраняет отчёт и запускает его загрузку.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Изменилась ли версия с прошлого запуска (результат SharedPrefs.saveIfChanged).
     */
    public static boolean versionChanged;

    /**
     * Время установки обработчика (секунды).
     */
    public static long startTimeSeconds = -1L;

    /**
     * Установлен ли уже обработчик.
     */
    public static boolean installed;

    /**
     * Uptime на момент установки обработчика (секунды).
     */
    public static long startUptimeSeconds = -1L;

    /**
     * Singleton instance of the handler.
     */
    @VisibleForTesting
    public static CrashHandler instance;

    /**
     * Триггер восстановления после краша.
     */
    public CrashRecoveryTrigger recoveryTrigger;

    /**
     * Предыдущий обработчик по умолчанию.
     */
    public Thread.UncaughtExceptionHandler previousHandler;

    @VisibleForTesting
    public int crashCount = 0;

    public final Context context;

    public AppCrashConfig config;

    /**
     * Список зарегистрированных обработчиков крашей.
     */
    public List<CrashHandlerBase> handlers;

    public CrashHandler(Context context, AppCrashConfig config) {
        this.context = context;
        this.config = config;
        this.handlers = config.getHandlers();
    }

    public static void ignoreError(Throwable e) {
    }

    /**
     * Отправляет отчёт о перехваченном исключении.
     */
    public static void reportException(Throwable e) {
        // no handler in a skipped process or before start: nothing to report to
        if (instance != null) {
            instance.processException(e);
        }
    }

    /**
     * Запускает менеджер ошибок
     * @param config
     */
    public static void start(AppCrashConfig config) {
        // Не инициализировать в исключённом процессе
        if (isSkippedProcess(config.getCurrentProcess())) {
            return;
        }
        bit(config);
    }

    /**
     * Создаёт описание краша для передачи в Intent.
     * @param publishCrash
     * @param pObject
     */
    public static CrashInfo createCrashInfo(UploadMode publishCrash, ResourceCache pObject, AppCrashConfig config) {
        CrashInfo crashInfo = new CrashInfo();
        crashInfo.packageName = config.getPackageName();
        crashInfo.processName = config.getProcessName();
        crashInfo.stackTrace = IoUtils.buildStackTrace(config.getAppPackageName(), publishCrash);
        crashInfo.logPath = config.getLogPath();
        crashInfo.versionCode = String.valueOf(config.getVersionCode());
        crashInfo.timestamp = CrashMetadata.getTimestamp(config);
        crashInfo.title = CrashMetadata.getTitle(config);
        crashInfo.report = pObject;
        return crashInfo;
    }

    public static void putReportExtras(Intent intent, UploadMode publishCrash, ResourceCache pObject, AppCrashConfig config) {
        final CrashInfo info = createCrashInfo(publishCrash, pObject, config);

        intent.putExtra(Texts.decode(""), info);

        Parcel p = Parcel.obtain();
        intent.writeToParcel(p, 0);
        p.dataSize();
    }

    /**
     * Устанавливает обработчики ошибок.
     * @param config
     */
    public static void bit(AppCrashConfig config) {
        // Регистрация только из главного потока
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            return;
        }
        // Уже зарегистрирован
        if (installed) {
            return;
        }
        installed = true;
        (instance = new CrashHandler(config.getApplication(), config)).register();
    }

    /**
     * Проверяет, совпадает ли имя процесса с заданным; при null берётся текущий процесс.
     */
    public static boolean isSkippedProcess(@Nullable String processName) {
        if (processName == null) {
            processName = IoUtils.getCurrentProcessName();
        }

        return !TextUtils.isEmpty(processName)
                && Texts.decode("").equals(processName);
    }

    /**
     * Оборачивает текущий обработчик по умолчанию, если он был заменён.
     */
    public static void rewrapDefaultHandler() {
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (defaultHandler == null) {
            Log.w(Texts.decode(""), Texts.decode(""));
            return;
        }
        CrashHandler handler = instance;
        if (handler != null) {
            AppCrashConfig handlerConfig = handler.config;
            if (handlerConfig != null) {
                String name = defaultHandler.getClass().getName();
                boolean contains = name.contains(Texts.decode(""));
                String tag = Texts.decode("");
                Log.w(tag, Texts.decode(contains ? "" : "") + name);
                Thread.setDefaultUncaughtExceptionHandler(HandlerWrapper.wrapExisting(defaultHandler, handlerConfig));
                return;
            }
        }
        Log.w(Texts.decode(""), Texts.decode(""));
        if (!isSkippedProcess(null)) {
            throw new AssertionError(Texts.decode(""));
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Log.e(Texts.decode(""), Texts.decode(""));
        Log.e(Texts.decode(""), (t == null ? Texts.decode("") : Texts.decode("") + t.getId()), e);

        Result result = Result.EXIT;

        try {
            result = handleUncaught(t, e);
        } catch (Throwable ex) {
            // Сбой обработки — отправляем статистику, если разрешено
            if (config.isReportEnabled()) {
                try {
                    Bundle data = new Bundle();
                    data.putString(Texts.decode(""), Texts.decode(""));
                    data.putString(Texts.decode(""), IoUtils.getCurrentProcessName());
                    data.putString(Texts.decode(""), ex.getClass().getName());
                    StatsSender.sendEvent(67247477, data);
                } catch (Throwable ignore) {
                }
            }
        }
        Log.e(Texts.decode(""), Texts.decode(""));

        switch (result) {
            case EXIT:
                break;
            case CONTINUE:
                // Пауза перед завершением процесса
                try {
                    Thread.sleep(3000L);
                } catch (Throwable ignore) {
                }
                break;
            default:
                return;
        }

        Process.killProcess(Process.myPid());
    }

    /**
     * Run all registered crash handlers.
     * @param t
     * @param e
     */
    public final Result runHandlers(Thread t, Throwable e) {
        // Запускаем все обработчики
        boolean exitThread = false;
        boolean skip = false;
        for (CrashHandlerBase handler : handlers) {
            Result result = Result.CONTINUE;
            try {
                result = handler.onCrash(t, e);
            } catch (Throwable e1) {
            }
            switch (result) {
                case EXIT: {
                    exitThread = true;
                    break;
                }
                case SKIP: {
                    skip = true;
                    break;
                }
            }
        }
        if (exitThread) {
            Process.killProcess(Process.myPid());
        }
        return skip ? Result.SKIP : Result.CONTINUE;
    }

    /**
     * Notifies crash handlers that we are finished.
     */
    public final void finishHandlers() {
        // Уведомляем все обработчики о завершении обработки
        for (CrashHandlerBase handler : handlers) {
            try {
                handler.onFinish();
            } catch (Throwable e1) {
            }
        }
    }

    /**
     * Creates a new crash report.
     * @param t
     * @param e
     */
    @VisibleForTesting
    public ResourceCache createReport(Thread t, Throwable e) {
        ResourceCache report = CrashReportFactory.createCrashReport(context, e);

        // Notify all handlers
        for (CrashHandlerBase handler : handlers) {
            try {
                handler.onReport(report, t, e);
            } catch (Throwable e1) {
            }
        }
        return report;
    }

    /**
     * Устанавливает этот обработчик по умолчанию и планирует отложенные проверки.
     */
    public final void register() {
        startTimeSeconds = System.currentTimeMillis() / 1000L;
        startUptimeSeconds = SystemClock.uptimeMillis() / 1000L;
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(config.isWrapEnabled() ?
                HandlerWrapper.wrapHandler(this, config.getHandlerId()) : this);
        recoveryTrigger = new CrashRecoveryTrigger(context, config);

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                final int currentVersion = config.getVersionCode();
                if (!(versionChanged = SharedPrefs.saveIfChanged(context, config.getLogPath(), currentVersion))) {
                    // Версия не изменилась — планируем проверку через 5 с
                    recoveryTrigger.scheduleCheck(5000L);
                } else {
                    // Запоминаем текущее время
                    SharedPrefs.putLongNow(context, System.currentTimeMillis());
                }

                // Фоновый вызов loadPlugin
                Task.callInBackground(new Callable<Void>() {
                    @Override
                    public Void call() {
                        instance.loadPlugin();
                        return null;
                    }
                });

                // Отложенная проверка через 30 с
                Task.delay(TimeUnit.SECONDS.toMillis(30L)).continueWith(new Continuation<Void, Void>() {
                    @Override
                    public Void then(Task<Void> task) {
                        try {
                            CrashFiles.check(context);
                            if (versionChanged) {
                                CrashFiles.clear(context);
                            }
                        } catch (Throwable e) {
                        }
                        return null;
                    }
                });
            }
        });
    }

    /**
     * Processes uncaught exception.
     * @param t
     * @param e
     */
    @VisibleForTesting
    public Result handleUncaught(Thread t, Throwable e) {
        final long now = System.currentTimeMillis();
        final long lastCrash = SharedPrefs.getLong(context, Texts.decode(""), 0L);
        SharedPrefs.putLongCommit(context, now);
        final long sinceLastCrash = now - lastCrash;
        final boolean crashedTooFast = sinceLastCrash <= 10000L;
        recordCrash(sinceLastCrash, crashedTooFast);

        // Run all handlers
        Result result = runHandlers(t, e);
        if (result == Result.SKIP) {
            return Result.SKIP;
        }

        crashCount += 1;
        if (e != null && !crashedTooFast) {
            // Create the crash report
            ResourceCache report = createReport(t, e);

            // Start the uploader
            startUploader(report, UploadMode.UNCAUGHT);

            // Сохраняем файлы отчёта
            archiveFiles(report);

            // Notify handlers that processing is finished
            finishHandlers();

            return Result.CONTINUE;
        }

        // Без отчёта, если исключения нет или прошлый краш был не более 10 с назад
        if (crashCount == 1) {
            return Result.EXIT;
        }
        // Pass to the previous default handler
        Thread.UncaughtExceptionHandler handler = previousHandler;
        if (handler != null && !(handler instanceof CrashHandler)) {
            handler.uncaughtException(t, e);
        }
        return Result.SKIP;
    }

    /**
     * Вызывает через рефлексию статический метод необязательного класса,
     * передавая каталог крашей и имя текущего процесса.
     */
    public final void loadPlugin() {
        try {
            final Class<?> c = Class.forName(Texts.decode(""));
            final Method method = c.getDeclaredMethod(Texts.decode(""), Context.class, String.class, String.class);
            method.invoke(c, context, CrashFiles.getCrashDir(context).getAbsolutePath(), IoUtils.getCurrentProcessName());
        } catch (final ClassNotFoundException cnfEx) {
            // Класс отсутствует — пропускаем
        } catch (final Throwable e) {
            ignoreError(e);
        }
    }

    /**
     * Keep track of the crash rate for every process.
     */
    @VisibleForTesting
    public void recordCrash(long wait, boolean oftenCrash) {
        final String acc = IoUtils.getCurrentProcessName();
        String key = Texts.decode("") + acc;
        int num = SharedPrefs.getInt(context, key, 0);
        num = oftenCrash ? num + 1 : 0;

        SharedPrefs.putInt(context, key, num);
        // Отправляем статистику, пока серия быстрых крашей не превысила 10
        if (num <= 10) {
            try {
                Bundle data = new Bundle();
                data.putString(Texts.decode(""), acc);
                data.putLong(Texts.decode(""), wait);
                StatsSender.sendEvent(67301749, data);
            } catch (Throwable ignore) {
            }
        }
    }

    /**
     * Отправляет отчёт о перехваченном исключении.
     * @param throwable
     */
    public final void processException(final Throwable throwable) {
        if (throwable.getClass().getName().startsWith(Texts.decode(""))) {
            ResourceCache report = createReport(Thread.currentThread(), throwable);
            startUploader(report, UploadMode.CAUGHT_PREFIXED);
        } else if (SharedPrefs.isSupported(context)) {
            Task.callInBackground(new Callable<Void>() {
                @Override
                public Void call() {
                    ResourceCache report = createReport(null, throwable);
                    startUploader(report, UploadMode.CAUGHT);

                    recoveryTrigger.scheduleCheck(20000L);
                    return null;
                }
            });
        }
    }

    /**
     * Saves the report files to a separate folder.
     *
     * @param report the report whose files are saved
     */
    public final void archiveFiles(final ResourceCache report) {
        // Копируем файлы отчёта в отдельный каталог
        try {
            String safeHavePlace = report.getDirectory().getName();

            File mover = new File(CrashFiles.getArchiveDir(context, true), safeHavePlace);

            if (!mover.exists()) {
                if (!mover.mkdir()) {
                    return;
                }
            }

            // Записываем файл отчёта и сериализованное хранилище
            try {
                byte[] info = report.getMemoryStore().getFile(Texts.decode(""));
                if (info != null) {
                    IoUtils.writeBytes(info, new File(mover, Texts.decode("")));
                }
            } catch (Throwable ignore) {
            }
            byte[] contents = ((ResourceCache.MemoryStore) report.getMemoryStore()).serialize();
            IoUtils.writeBytes(contents, new File(mover, Texts.decode("")));
        } catch (Throwable ignore) {
        }
    }

    /**
     * Starts the uploader.
     *
     * @param pObject      the crash report
     * @param publishCrash the upload mode
     */
    public final void startUploader(ResourceCache pObject, UploadMode publishCrash) {
        if (config.useActivityUpload() && publishCrash != UploadMode.CAUGHT) {
            // Загрузка через активность
            Intent intent = new Intent(context, CrashUploadActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            putReportExtras(intent, publishCrash, pObject, config);
            try {
                context.startActivity(intent);
            } catch (Throwable e) {
                return;
            }
        } else {
            // Запускаем сервис
            Intent intent = new Intent(context, CrashRecoveryService.class);
            putReportExtras(intent, publishCrash, pObject, config);
            try {
                context.startService(intent);
            } catch (Throwable e) {
                return;
            }
        }

        // Обновляет время последней проверки
        try {
            recoveryTrigger.updateLastCheckTime();
        } catch (Throwable e) {
        }
    }
}
