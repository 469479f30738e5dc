/*
 * Pairs the inherited error flag and message with one NewsEvent holding the counts.
 */
package com.taltarix.halal.client.entity.response;

public class NewsEventResponse extends BaseResponse {
    private NewsEvent data;

    public NewsEvent getData() {
        return data;
    }
}
