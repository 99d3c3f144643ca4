/*
 * Runs runtime checks for a debugger, for Frida and for slow execution, each returning a boolean.
 * isDebuggerAttached checks, in order, the platform Debug flags, the debuggable bit in
 * ApplicationInfo, the TracerPid line of /proc/self/status and two shell-related paths.
 * isFridaDetected probes two server file paths, then /proc/self/maps, then /proc/net/tcp.
 * isTimingAnomalous times a short loop against a 100 ms limit.
 */
package unnamed;

import android.content.Context;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class TamperDetector {
	public final Context context;

	public TamperDetector(Context context) {
		this.context = context;
	}

	public final boolean isDebuggerAttached() {
		boolean debuggerConnected = Debug.isDebuggerConnected();
		boolean debuggerDetected = true;
		// Flag value 2 is ApplicationInfo.FLAG_DEBUGGABLE. Any one of these three signals leaves
		// debuggerDetected true and skips the file checks.
		if (!debuggerConnected && !Debug.waitingForDebugger() && (context.getApplicationInfo().flags & 2) == 0) {
			boolean traced;
			try {
				File statusFile = new File("/proc/self/status");
				Charset charset = Charsets.UTF_8;
				ArrayList lines = new ArrayList<>();
				LineCollector collector = new LineCollector(1, lines);
				TextStreams.forEachLine(new BufferedReader(new InputStreamReader(io.sentry.o.b(statusFile, new FileInputStream(statusFile)), charset)),
						collector);
				String tracerLine = null;
				for (Object line : lines) {
					if (kotlin.text.c.n((String) line, "TracerPid:", false)) {
						tracerLine = (String) line;
						break;
					}
				}
				String afterPrefix;
				String trimmed;
				Integer tracerPid;
				int pid;
				// Any null along this chain, whether a missing line, a null StringsKt.R result or
				// text that toIntOrNull cannot parse, falls back to pid 0, which counts as not
				// traced.
				if (tracerLine != null && (afterPrefix = StringsKt.R(tracerLine, "TracerPid:", tracerLine)) != null
						&& (trimmed = StringsKt.trim(afterPrefix).toString()) != null && (tracerPid = StringsKt.toIntOrNull(trimmed)) != null) {
					pid = tracerPid;
				} else {
					pid = 0;
				}
				traced = pid != 0;
			} catch (Throwable e) {
				// A failure while reading or parsing the status file counts as not traced, so the
				// path check below still runs.
				traced = false;
			}
			if (!traced) {
				boolean shellPathFound = false;
				for (String path : Arrays.asList("/data/local/tmp", "/data/data/com.android.shell")) {
					if (new File(path).exists()) {
						shellPathFound = true;
						break;
					}
				}
				// The method reports false only when there is no debugger signal, no nonzero
				// tracer and neither path exists.
				if (!shellPathFound) {
					debuggerDetected = false;
				}
			}
		}
		return debuggerDetected;
	}

	public static boolean isFridaDetected() {
		try {
			for (String path : Arrays.asList("/data/local/tmp/frida-server", "/data/local/tmp/re.frida.server")) {
				if (new File(path).exists()) {
					return true;
				}
			}
		} catch (Throwable throwable1) {
			// A throw during the file-path probe returns false at once and skips the maps and tcp
			// checks.
			return false;
		}
		boolean inMaps;
		try {
			File mapsFile = new File("/proc/self/maps");
			if (mapsFile.exists()) {
				// The match is case-sensitive, because ignoreCase is false, and it searches the
				// whole maps text.
				inMaps = StringsKt.contains(IoUtils.readText(mapsFile), "frida", false);
			} else {
				inMaps = false;
			}
		} catch (Throwable throwable2) {
			inMaps = false;
		}
		if (inMaps) {
			return true;
		}
		boolean detected;
		try {
			// 69AA and 69AB are the hex forms of ports 27042 and 27043
			File tcpFile = new File("/proc/net/tcp");
			if (tcpFile.exists()) {
				String content = IoUtils.readText(tcpFile);
				// A plain substring search over the entire table text; a failed read counts as not
				// detected.
				detected = StringsKt.contains(content, "69AA", false) || StringsKt.contains(content, "69AB", false);
			} else {
				detected = false;
			}
		} catch (Throwable throwable3) {
			detected = false;
		}
		return detected;
	}
	
	public static boolean isTimingAnomalous() {
		// The result starts as true and becomes false only when the elapsed time is 100 ms or
		// less. For example, 101 ms stays anomalous, and an exception also leaves it true.
		boolean anomalous = true;
		try {
			long startTime = System.currentTimeMillis();
			// An empty loop that only runs slowly under single-stepping or heavy instrumentation
			for (int i = 1; i < 1001; i++) {
			}
			if (System.currentTimeMillis() - startTime <= 100L) {
				anomalous = false;
			}
		} catch (Throwable throwable) {
		}
		return anomalous;
	}
}
