package com.galrozo.ailibrary.bean

/** EventBus event: the real-name state may have changed, screens that show it refresh. */
class RefreshShiMing
