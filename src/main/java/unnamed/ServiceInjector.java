/*
 * Declares inject overloads for AlarmService and AppService; the overload is chosen from the
 * argument's static type.
 */
package unnamed;

import com.taltarix.halal.alarm.AlarmService;
import com.taltarix.halal.service.AppService;

public interface ServiceInjector {

    void inject(AlarmService alarmService);

    void inject(AppService appService);

}
