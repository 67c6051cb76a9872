package com.dortemex.wadang.router;

public class MyARouter {
}
