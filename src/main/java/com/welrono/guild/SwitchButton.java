package com.welrono.guild;

public class SwitchButton {
}
