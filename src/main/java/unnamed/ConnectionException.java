/*
 * Unchecked exception that carries a Play services ConnectionResult next to its message. A catcher
 * can inspect the result of the failed connection.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public class ConnectionException extends RuntimeException
{

    /**
     * Whatever the constructor received, null included, is returned as is by getConnectionResult.
     */
    private ConnectionResult connectionResult;

    public ConnectionException(String message, ConnectionResult connectionResult)
    {
        super(message);
        this.connectionResult = connectionResult;
    }

    public ConnectionResult getConnectionResult()
    {
        return connectionResult;
    }

}
