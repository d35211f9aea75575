package com.wellebex.diagnosis.v1.observer.impl;

import com.ali.fixHelper;
import com.wellebex.diagnosis.v1.observer.IDiagnosisSubmitObserver;
import com.wellebex.diagnosis.v1.observer.IDiagnosisSubmitObservered;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 被观察者
 */
public class DiagnosisSubmitObservered implements IDiagnosisSubmitObservered {

    private List<IDiagnosisSubmitObserver> list = new ArrayList<>();

    static {
        fixHelper.fixfunc(new int[]{3421, 3422, 3423, 3424});
    }

    @Override
    public native void addObserver(IDiagnosisSubmitObserver observer);

    @Override
    public native List<IDiagnosisSubmitObserver> getMessage();

    @Override
    public native Map<IDiagnosisSubmitObserver,Boolean> isEidted();

    @Override
    public native Map<IDiagnosisSubmitObserver,Boolean> isGoOnSubmit();

}
