/*
 * Installs a Context-backed ThreeTen zone-rules initializer at most once per process; getAndSet
 * makes concurrent first calls install only one.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import org.threeten.bp.zone.ZoneRulesInitializer;

public final class OneTimeInitializer {
	
	private static final AtomicBoolean initialized = new AtomicBoolean();
	
	public static void initOnce(Context context) {
		if (!initialized.getAndSet(true)) {
			ZoneRulesInitializer.setInitializer(new ContextInitializer(context));
		}
	}
}
