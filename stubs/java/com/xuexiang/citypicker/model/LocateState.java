// Stand-in for CityPicker's LocateState (com.xuexiang.citypicker), written from the project's
// callers: the states of the picker's location row. The project reports a finished location with
// the value 132 (SUCCESS).
package com.xuexiang.citypicker.model;

public final class LocateState {

    public static final int LOCATING = 123;
    public static final int SUCCESS = 132;
    public static final int FAILURE = 321;

    private LocateState() {
    }
}
