/*
 * Groups reservable check projects by each project's item-type text and keeps the groups in the
 * order in which each type first appears. valueOf builds the groups. getProjects hands out the
 * group's own list for the scheduling page. getReservationItemsRes wraps each project in a
 * response item, in the same order.
 */
package com.wellebex.checkreservation.v1.entity.local;

import com.wellebex.netbus.v1.response.checkreservation.CheckReservationListItemRes;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationProjectListRes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 可预约检查的一个分类（检查类别）：名称与其检查安排
 */
public class CheckReservationListItem {
    private final String reservationSectionName;
    private final ArrayList<CheckReservationProjectListRes> projects = new ArrayList<>();

    private CheckReservationListItem(String reservationSectionName) {
        this.reservationSectionName = reservationSectionName;
    }

    /** 检查项目按类别分组 */
    public static List<CheckReservationListItem> valueOf(List<CheckReservationProjectListRes> projects) {
        // A LinkedHashMap keeps the first-seen order, so projects typed A, B, A give group A with
        // two projects, then group B with one.
        Map<String, CheckReservationListItem> sections = new LinkedHashMap<>();
        for (CheckReservationProjectListRes p : projects) {
            CheckReservationListItem item = sections.get(p.getItemTypeText());
            // The first project of a type creates the group under that text. Later ones reuse it,
            // and a null type text forms a group of its own.
            if (item == null) sections.put(p.getItemTypeText(), item = new CheckReservationListItem(p.getItemTypeText()));
            item.projects.add(p);
        }
        return new ArrayList<>(sections.values());
    }

    public String getReservationSectionName() { return reservationSectionName; }

    /** 本类别的检查项目（预约档期页用） */
    public ArrayList<CheckReservationProjectListRes> getProjects() { return projects; }

    public CheckReservationListItemRes[] getReservationItemsRes() {
        CheckReservationListItemRes[] res = new CheckReservationListItemRes[projects.size()];
        // Response items are index-aligned with projects, one per project.
        for (int i = 0; i < res.length; i++) res[i] = new CheckReservationListItemRes(projects.get(i));
        return res;
    }
}
