/* Stand-in for the points SDK's callback interface (see AppConnect). */
package com.waps;

public interface UpdatePointsNotifier {
    void getUpdatePoints(String currencyName, int pointTotal);

    void getUpdatePointsFailed(String error);
}
