package com.solralia.guild;

public class SwitchButton {
}
