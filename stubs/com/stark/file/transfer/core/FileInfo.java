/*
 * Stand-in for the maker's file-transfer library (not served): a file sent or received. uriStr
 * points at its content (the picked file, or the received copy once it is saved).
 */
package com.stark.file.transfer.core;

public class FileInfo implements Transferable {
    final String name;
    String uriStr;

    public FileInfo(String name, String uriStr) {
        this.name = name;
        this.uriStr = uriStr;
    }

    public String getUriStr() {
        return uriStr;
    }

    @Override
    public TransferableType getTransferType() {
        return TransferableType.FILE;
    }
}
