// Stand-in for Facebook SDK's GraphResponse (facebook-core).
package com.facebook;

public class GraphResponse {

    GraphResponse() {
    }
}
