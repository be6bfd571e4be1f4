/*
 * Installs itself as the process-wide default handler for uncaught exceptions. init must run
 * first, since it supplies the log folder and saves the handler that was there before. A crash
 * then goes to its own timestamped file holding the thread name and stack trace, and is passed on
 * to that saved handler.
 */
package com.talviren.commonlib.base;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes every uncaught exception into a file of the log folder, then hands it on to the handler
 * that was set before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final CrashHandler INSTANCE = new CrashHandler();
    private String logPath;
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    public void init(String logPath) {
        this.logPath = logPath;
        // The old handler has to be read before this object replaces it; in the other order the
        // saved handler would be this object, and it would call itself.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        File dir = new File(logPath);
        dir.mkdirs();
        // Locale.US keeps the digits ASCII on any device locale, and millisecond precision gives
        // two crashes in one second different file names.
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        // 一次崩溃一个文件
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, "crash_" + time + ".log")))) {
            writer.println("thread: " + thread.getName());
            throwable.printStackTrace(writer);
        } catch (IOException ignored) {
        }
        // This runs even when writing the log failed, because the IOException is swallowed above;
        // when no handler was set before init, nothing further happens here.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
