/*
 * Contract for one part of the diagnosis form: its content to submit, whether it allows
 * submission, and whether it was changed.
 */
package com.wellebex.diagnosis.v1.observer;

/** 问诊提交的观察者(表单的各部分)：提交的内容、能否提交、是否修改过 */
public interface IDiagnosisSubmitObserver {
    Object getMessage();

    boolean isGoOnSubmit();

    boolean isEidted();
}
