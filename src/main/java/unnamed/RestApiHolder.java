/*
 * Base class holding a RestApi reference that subclasses set and call.
 */
package unnamed;

import com.taltarix.halal.client.RestApi;

public class RestApiHolder {

    protected RestApi restApi;

}
