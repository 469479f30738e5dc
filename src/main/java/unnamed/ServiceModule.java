/*
 * Keeps the Service given at construction; the field has no getter here.
 */
package unnamed;

import android.app.Service;

public class ServiceModule
{
    private Service service;

    public ServiceModule(Service service) {
        this.service = service;
    }
}
