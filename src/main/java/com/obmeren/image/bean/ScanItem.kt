package com.obmeren.image.bean

/** A kind of scan the user picked; [scanType] tells the camera screen what to recognise. */
class ScanItem(val scanType: Int)
