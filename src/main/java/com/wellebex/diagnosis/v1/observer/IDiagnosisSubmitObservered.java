/*
 * Contract for the collector of form parts: it registers parts, returns them, and maps each part
 * to its edited or can-submit answer.
 */
package com.wellebex.diagnosis.v1.observer;

import java.util.List;
import java.util.Map;

/** 问诊提交的被观察者：汇总各观察者 */
public interface IDiagnosisSubmitObservered {
    void addObserver(IDiagnosisSubmitObserver observer);

    List<IDiagnosisSubmitObserver> getMessage();

    Map<IDiagnosisSubmitObserver, Boolean> isEidted();

    Map<IDiagnosisSubmitObserver, Boolean> isGoOnSubmit();
}
