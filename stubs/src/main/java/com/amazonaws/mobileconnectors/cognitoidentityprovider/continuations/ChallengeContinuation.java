// Stand-in for com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation
// (aws-android-sdk-cognitoidentityprovider): the answer ("ANSWER") is checked against the code the challenge sent.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;

import java.util.HashMap;
import java.util.Map;

public class ChallengeContinuation {
    private final CognitoUser user;
    private final String challengeName;
    private final AuthenticationHandler handler;
    private final Map<String, String> parameters = new HashMap<>();
    private final Map<String, String> responses = new HashMap<>();

    public ChallengeContinuation(CognitoUser user, String challengeName, AuthenticationHandler handler) {
        this.user = user;
        this.challengeName = challengeName;
        this.handler = handler;
        parameters.put("USERNAME", user.getUserId());
    }

    public String getChallengeName() {
        return challengeName;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public void setChallengeResponse(String responseKey, String responseValue) {
        responses.put(responseKey, responseValue);
    }

    /**
     * Only the ANSWER response is passed on here, while the SDK class sends every response set
     * through setChallengeResponse to the service.
     */
    public void continueTask() {
        user.answerChallenge(responses.get("ANSWER"), handler);
    }
}
