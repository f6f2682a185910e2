package com.tornevo.core.utils;

import com.tornevo.core.model.ContactModel;

import java.util.List;

/** Told the phone-book contacts once the contacts permission is granted and they are read. */
public interface PermissionListener {
    void onContactsFetched(List<ContactModel> contacts);
}
