/*
 * Keeps an ordered list of IDiagnosisSubmitObserver instances and polls them. isEidted asks every
 * observer, while isGoOnSubmit asks them in registration order until one refuses. Both return
 * LinkedHashMaps keyed by observer, so iteration follows registration order.
 */
package com.wellebex.diagnosis.v1.observer.impl;

import com.ali.fixHelper;
import java.util.LinkedHashMap;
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
    public void addObserver(IDiagnosisSubmitObserver observer) {
        // Null observers and ones already present, as judged by equals through contains, are
        // ignored, so each observer appears once.
        if (observer != null && !list.contains(observer)) {
            list.add(observer);
        }
    }

    @Override
    public List<IDiagnosisSubmitObserver> getMessage() {
        // Returns the live list rather than a copy, so a caller's changes alter the registry.
        return list;
    }

    @Override
    public Map<IDiagnosisSubmitObserver,Boolean> isEidted() {
        Map<IDiagnosisSubmitObserver, Boolean> map = new LinkedHashMap<>();
        for (IDiagnosisSubmitObserver observer : list) {
            map.put(observer, observer.isEidted());
        }
        return map;
    }

    @Override
    public Map<IDiagnosisSubmitObserver,Boolean> isGoOnSubmit() {
        // 逐个检查，遇到不能提交的即停止(该部分已提示用户)
        Map<IDiagnosisSubmitObserver, Boolean> map = new LinkedHashMap<>();
        for (IDiagnosisSubmitObserver observer : list) {
            boolean goOn = observer.isGoOnSubmit();
            map.put(observer, goOn);
            // The refusing observer is still put in the map as its last entry, and later ones are
            // never asked: A true, B false, C gives {A=true, B=false}.
            if (!goOn) {
                break;
            }
        }
        return map;
    }

}
