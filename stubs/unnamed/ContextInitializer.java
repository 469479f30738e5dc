// Stands in for ThreeTenABP's AssetsZoneRulesInitializer (package-private in com.jakewharton.threetenabp):
// registers the time-zone rules. The plain threetenbp jar carries TZDB.dat, so they come from the class path.
package unnamed;

import android.content.Context;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

final class ContextInitializer extends ZoneRulesInitializer {

    ContextInitializer(Context context) {
    }

    @Override
    protected void initializeProviders() {
        ZoneRulesProvider.registerProvider(new TzdbZoneRulesProvider());
    }
}
