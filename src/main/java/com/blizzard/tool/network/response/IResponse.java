package com.blizzard.tool.network.response;

/** Told the outcome of a network request. */
public interface IResponse {
    /** The request answered; {@code data} is the body's JSON value. */
    void onSuccess(Object data);

    void onFailure(String code, String msg);
}
