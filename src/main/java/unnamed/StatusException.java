/*
 * Unchecked exception that can carry a Play services Status. The no-argument form leaves it null,
 * and neither constructor sets a message.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusException extends RuntimeException
{

    private Status mStatus;

    StatusException() {
        super();
    }

    StatusException(Status mStatus) {
        this.mStatus = mStatus;
    }

}
